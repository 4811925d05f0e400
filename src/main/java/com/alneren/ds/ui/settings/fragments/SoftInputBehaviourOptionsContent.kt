/*
 * Holds the soft-input screen's content as one composable value. It picks a dark or light Material
 * color scheme from the system setting. It then provides the app's color and typography locals,
 * built from that theme, around SoftInputBehaviourOptions. The options read the onSurface color,
 * the titleMedium style and the bodySmall style of whichever scheme is in effect.
 */
@file:JvmName("ComposableSingletons\$SoftInputBehaviourPreferencesFragmentKt")

package com.alneren.ds.ui.settings.fragments

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import unnamed.ColorLocals
import unnamed.ThemeColors
import unnamed.ThemeTypography
import unnamed.TypographyLocals

/** The soft-input screen's content: its options in the app's Material theme, light or dark as the system. */
@JvmField
val OptionsContent: @Composable () -> Unit = {
    MaterialTheme(colorScheme = if (isSystemInDarkTheme()) darkColorScheme() else lightColorScheme()) {
        // Provided inside MaterialTheme, so the locals take their values from the scheme chosen
        // just above.
        CompositionLocalProvider(
            ColorLocals.LocalColors provides ThemeColors(MaterialTheme.colorScheme.onSurface),
            TypographyLocals.LocalTypography provides
                ThemeTypography(MaterialTheme.typography.titleMedium, MaterialTheme.typography.bodySmall),
        ) {
            SoftInputBehaviourPreferencesFragmentKt.SoftInputBehaviourOptions(currentComposer, 0)
        }
    }
}
