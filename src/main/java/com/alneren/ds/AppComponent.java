package com.alneren.ds;

import android.app.Application;

/**
 * The app's singleton component, written by hand: it builds the app's objects and implements the injector
 * interfaces that the activities, fragments and initializers ask it for.
 */
public class AppComponent {
    final Application application;

    AppComponent(Application application) {
        this.application = application;
    }
}
