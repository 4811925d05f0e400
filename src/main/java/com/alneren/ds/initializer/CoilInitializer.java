/*
 * Startup initializer with no dependencies that takes the ImageLoader from the Hilt entry point on
 * the application context. It installs that loader as Coil's process-wide default, so later Coil
 * image requests use the injected loader.
 */
package com.alneren.ds.initializer;

import android.content.Context;

import androidx.startup.Initializer;

import com.alneren.ds.AppComponent;

import coil.Coil;
import coil.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import unnamed.EntryPoint;

import dagger.hilt.EntryPoints;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CoilInitializer implements Initializer {
    @Override
    public final List dependencies() {
        return new ArrayList<>();
    }

    @Override
    public final Object create(Context context) {
        context.getClass();
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            ImageLoader imageLoader = ((AppComponent) EntryPoints.get(applicationContext, EntryPoint.class)).getImageLoader.get();
            if (imageLoader == null) {
                Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
                throw null;
            }
            // The swap happens while holding the Coil class monitor, which serializes it against
            // other code that locks on Coil.class.
            synchronized (Coil.class) {
                Coil.setImageLoader(imageLoader);
            }
            return Unit.INSTANCE;
        }
        // Reached only when getApplicationContext() returns null; this call throws, so the null
        // return below never runs.
        Intrinsics.throwJavaNpe();
        return null;
    }
}
