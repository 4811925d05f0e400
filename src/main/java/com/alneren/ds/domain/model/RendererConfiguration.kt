package com.alneren.ds.domain.model

import unnamed.FilterMode

/** The video settings the emulator screen draws with. */
data class RendererConfiguration(val videoFiltering: FilterMode, val resolutionScaling: Int)
