/*
 * AppComponent implements this call with an empty body, so the DSiWare manager gets no fields set.
 */
package com.alneren.ds.ui.dsiwaremanager;

/** Injects a {@link DSiWareManagerActivity}; the app's component implements it. */
public interface DSiWareManagerActivity_GeneratedInjector {
    void injectDSiWareManagerActivity(DSiWareManagerActivity activity);
}
