package com.alneren.ds.initializer;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppComponent;
import unnamed.Checks;
import unnamed.Coil;
import unnamed.EntryPoint;
import unnamed.EntryPoints;
import unnamed.ImageLoader;
import unnamed.Initializer;
import unnamed.Preconditions;
import unnamed.Unit;

public final class CoilInitializer implements Initializer {
    @Override
    public final List dependencies() {
        // The list is empty, so this initializer does not wait on any other initializer.
        return new ArrayList<>();
    }

    @Override
    public final Object create(Context context) {
        context.getClass();
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            ImageLoader imageLoader = (ImageLoader) ((AppComponent) ((EntryPoint) EntryPoints.get(applicationContext, EntryPoint.class))).getImageLoader.get();
            if (imageLoader == null) {
                Checks.throwUninitialized("imageLoader");
                throw null;
            }
            // The loader is written under the Coil.class monitor, so code that reads it while
            // holding the same lock sees this value.
            synchronized (Coil.class) {
                Coil.imageLoader = imageLoader;
            }
            return Unit.INSTANCE;
        }
        Preconditions.fail();
        return null;
    }
}
