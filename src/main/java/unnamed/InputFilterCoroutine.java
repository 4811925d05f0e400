/*
 * Three-argument suspend lambda whose label picks one of three jobs: keeping only the input
 * bindings that connected devices can drive, re-sorting a library list and posting it back, or
 * resolving a screen layout for a layout key. invoke never works on the receiver itself. It builds
 * a fresh instance with the same owner and label, stores the first two arguments in firstArg and
 * secondArg, and runs invokeSuspend on that instance. invokeSuspend reads those fields back,
 * checks the incoming value with throwOnFailure, and runs the branch chosen by label. The owner is
 * cast to FilterOwner, LibraryModel or LayoutResolver depending on the label.
 */
package unnamed;

import android.view.InputDevice;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class InputFilterCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Context object for the chosen job; its expected type depends on label.
     */
    public final Object owner;
    /**
     * 0 selects the binding filter, 1 the library sort, and any other value layout resolution; the
     * value is fixed per instance and copied into every instance that invoke creates.
     */
    public final int label;
    /**
     * These hold the first two invoke arguments for the instance's single invokeSuspend run, while
     * the continuation goes to the superclass.
     */
    public Object firstArg;
    public Object secondArg;

    public InputFilterCoroutine(Object owner, Continuation continuation, int label) {
        super(3, continuation);
        this.label = label;
        this.owner = owner;
    }

    /**
     * Each call gets its own instance, so repeated or overlapping invocations never share firstArg
     * and secondArg.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.label;
        Unit unit = Unit.INSTANCE;
        Object owner = this.owner;
        switch (i) {
            case 0: {
                List list = (List) obj;
                InputSnapshot inputSnapshot = (InputSnapshot) obj2;
                Continuation continuation = (Continuation) obj3;
                InputFilterCoroutine inputFilterCoroutine = new InputFilterCoroutine((FilterOwner) owner, continuation, 0);
                inputFilterCoroutine.firstArg = (List) list;
                inputFilterCoroutine.secondArg = inputSnapshot;
                return inputFilterCoroutine.invokeSuspend(unit);
            }
            case 1: {
                SortMode sortMode = (SortMode) obj;
                SortOrder sortOrder = (SortOrder) obj2;
                Continuation continuation = (Continuation) obj3;
                InputFilterCoroutine sortCoroutine = new InputFilterCoroutine((LibraryModel) owner, continuation, 1);
                sortCoroutine.firstArg = sortMode;
                sortCoroutine.secondArg = sortOrder;
                // Label 1 discards invokeSuspend's return value and always returns Unit, because
                // the sort's output goes to the library log rather than to the caller.
                sortCoroutine.invokeSuspend(unit);
                return unit;
            }
            default: {
                ScreenState screenState = (ScreenState) obj;
                LayoutKey layoutKey = (LayoutKey) obj2;
                Continuation continuation = (Continuation) obj3;
                InputFilterCoroutine resolveCoroutine = new InputFilterCoroutine((LayoutResolver) owner, continuation, 2);
                resolveCoroutine.firstArg = screenState;
                resolveCoroutine.secondArg = layoutKey;
                return resolveCoroutine.invokeSuspend(unit);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.label;
        switch (i) {
            case 0: {
                List list = (List) this.firstArg;
                InputSnapshot inputSnapshot = (InputSnapshot) this.secondArg;
                // throwOnFailure rethrows if the value passed in is a failed Result. No branch
                // below suspends, so this check happens once, at the start.
                ResultKt.throwOnFailure(obj);
                // An empty device list or a missing snapshot gives NoResult. Otherwise every
                // system button is checked first, and supported bindings are collected only after
                // all of them pass.
                if (!list.isEmpty() && inputSnapshot != null) {
                    ArrayList bindings = inputSnapshot.bindings;
                    Iterable systemButtons = (Iterable) SystemButton.SYSTEM_BUTTONS;
                    EmptyKey emptyKey = EmptyKey.INSTANCE;
                    // Every system button needs a bound target that one of the devices supports
                    if (!(systemButtons instanceof Collection) || !((Collection) systemButtons).isEmpty()) {
                        // For this button, the first binding in snapshot order that belongs to it
                        // and is bound is used; later matching bindings are ignored.
                        for (SystemButton systemButton : (Iterable<SystemButton>) systemButtons) {
                            int size = bindings.size();
                            DeviceBinding binding = null;
                            for (int j = 0; j < size; j++) {
                                DeviceBinding candidate = (DeviceBinding) bindings.get(j);
                                if (candidate.button == systemButton && candidate.isBound()) {
                                    binding = candidate;
                                    break;
                                }
                            }
                            List targets;
                            if (binding != null) {
                                // EmptyKey marks an unset slot, so it is turned into null and
                                // dropped by listOfNotNull, leaving zero, one or two real targets.
                                InputTarget primary = binding.primary;
                                if (Intrinsics.areEqual(primary, emptyKey)) {
                                    primary = null;
                                }
                                InputTarget secondary = binding.secondary;
                                if (Intrinsics.areEqual(secondary, emptyKey)) {
                                    secondary = null;
                                }
                                targets = CollectionsKt.listOfNotNull(new InputTarget[]{primary, secondary});
                            } else {
                                targets = null;
                            }
                            Boolean supported;
                            // supported ends as null when the button has no bound binding, as
                            // false when no target is usable (including a binding whose two slots
                            // are both empty), and as true as soon as one device accepts one
                            // target.
                            if (targets != null) {
                                boolean anySupported = false;
                                int targetCount = targets.size();
                                targetLoop:
                                for (int j = 0; j < targetCount; j++) {
                                    InputTarget target = (InputTarget) targets.get(j);
                                    if (list.isEmpty()) {
                                        continue;
                                    }
                                    for (Object next : list) {
                                        InputDevice device = (InputDevice) next;
                                        boolean deviceSupports;
                                        // An axis counts when the device reports a motion range
                                        // for it; a key counts when hasKeys, asked about that
                                        // single key code, answers true at index 0.
                                        if (target instanceof AxisTarget) {
                                            deviceSupports = device.getMotionRange(((AxisTarget) target).axis) != null;
                                        } else if (target instanceof KeyTarget) {
                                            deviceSupports = device.hasKeys(((KeyTarget) target).keyCode)[0];
                                        } else {
                                            // A target of any other type reports a diagnostic and
                                            // ends the whole job with null instead of a result.
                                            if (!Intrinsics.areEqual(target, emptyKey)) {
                                                Diagnostics.report();
                                                return null;
                                            }
                                            deviceSupports = false;
                                        }
                                        if (deviceSupports) {
                                            anySupported = true;
                                            break targetLoop;
                                        }
                                    }
                                }
                                supported = anySupported;
                            } else {
                                supported = null;
                            }
                            // Any button whose outcome is not TRUE makes the whole filter return
                            // NoResult. For example, with two system buttons where only the second
                            // lacks a bound binding, nothing is collected even though the first
                            // button passed.
                            if (!Intrinsics.areEqual(supported, Boolean.TRUE)) {
                                return NoResult.INSTANCE;
                            }
                        }
                    }
                    // The second pass covers every binding, without checking isBound or the button
                    // kind. A binding is kept when at least one of its real targets is supported
                    // by at least one device, and kept bindings stay in snapshot order.
                    ArrayList supportedBindings = new ArrayList<>();
                    int size = bindings.size();
                    for (int j = 0; j < size; j++) {
                        Object item = bindings.get(j);
                        DeviceBinding binding = (DeviceBinding) item;
                        InputTarget primary = binding.primary;
                        if (Intrinsics.areEqual(primary, emptyKey)) {
                            primary = null;
                        }
                        InputTarget secondary = binding.secondary;
                        if (Intrinsics.areEqual(secondary, emptyKey)) {
                            secondary = null;
                        }
                        List targets = CollectionsKt.listOfNotNull(new InputTarget[]{primary, secondary});
                        // A binding whose two slots are both empty has nothing that could be
                        // supported, so it is skipped.
                        if (targets.isEmpty()) {
                            continue;
                        }
                        int targetCount = targets.size();
                        targetLoop:
                        for (int k = 0; k < targetCount; k++) {
                            InputTarget target = (InputTarget) targets.get(k);
                            if (target instanceof AxisTarget) {
                                if (list.isEmpty()) {
                                    continue;
                                }
                                // Devices are scanned until one reports the axis; if none does,
                                // the loop moves on to the binding's next target instead of
                                // dropping the binding.
                                Iterator iterator = list.iterator();
                                do {
                                    if (!iterator.hasNext()) {
                                        continue targetLoop;
                                    }
                                } while (((InputDevice) iterator.next()).getMotionRange(((AxisTarget) target).axis) == null);
                            } else {
                                // Same rule as the first pass: EmptyKey is skipped, and any other
                                // unknown target type reports a diagnostic and returns null.
                                if (!(target instanceof KeyTarget)) {
                                    if (Intrinsics.areEqual(target, emptyKey)) {
                                        continue;
                                    }
                                    Diagnostics.report();
                                    return null;
                                }
                                if (list.isEmpty()) {
                                    continue;
                                }
                                Iterator iterator = list.iterator();
                                do {
                                    if (!iterator.hasNext()) {
                                        continue targetLoop;
                                    }
                                } while (!((InputDevice) iterator.next()).hasKeys(((KeyTarget) target).keyCode)[0]);
                            }
                            // Reached only once a device supports this target; the break stops the
                            // binding from being added again for a second supported target.
                            supportedBindings.add(item);
                            break;
                        }
                    }
                    // The result lists the buttons of the kept bindings in order, without removing
                    // duplicates. For example, bindings [A with a supported key, B with an
                    // unsupported axis, C with a supported key] give [A.button, C.button].
                    ArrayList buttons = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(supportedBindings, 10));
                    int count = supportedBindings.size();
                    for (int j = 0; j < count; j++) {
                        buttons.add(((DeviceBinding) supportedBindings.get(j)).button);
                    }
                    return new FilterResult(buttons);
                }
                return NoResult.INSTANCE;
            }
            case 1: {
                SortMode sortMode = (SortMode) this.firstArg;
                SortOrder sortOrder = (SortOrder) this.secondArg;
                ResultKt.throwOnFailure(obj);
                // The library log is both where the list is read from and where the sorted list is
                // posted.
                SyncLog syncLog = ((LibraryModel) this.owner).libraries;
                List sorted = null;
                // Each mode and order pair picks one SortComparator. sortedWith returns a new list
                // and leaves the stored one untouched.
                switch (sortMode) {
                    case ALPHABETICALLY: {
                        List value = (List) syncLog.getValue();
                        // When the log holds no list, sorted stays null and that null is what gets
                        // posted.
                        if (value != null) {
                            sorted = CollectionsKt.sortedWith(value,
                                    sortOrder == SortOrder.ASCENDING ? new SortComparator(9) : new SortComparator(10));
                        }
                        break;
                    }
                    case RECENTLY_PLAYED: {
                        List value = (List) syncLog.getValue();
                        if (value != null) {
                            sorted = CollectionsKt.sortedWith(value,
                                    sortOrder == SortOrder.ASCENDING ? new SortComparator(7) : new SortComparator(8));
                        }
                        break;
                    }
                    default:
                        // Any other mode reports a diagnostic and returns without posting
                        // anything.
                        Diagnostics.report();
                        return null;
                }
                syncLog.post(sorted);
                return Unit.INSTANCE;
            }
            default: {
                ScreenState screenState = (ScreenState) this.firstArg;
                LayoutKey layoutKey = (LayoutKey) this.secondArg;
                ResultKt.throwOnFailure(obj);
                // result stays null when either the screen state or the key is missing, so the
                // caller gets null instead of a pair.
                Object result = null;
                if (screenState != null && layoutKey != null) {
                    LayoutResolver layoutResolver = (LayoutResolver) this.owner;
                    LayoutCache layoutCache = (LayoutCache) layoutResolver.cache;
                    Map screens = screenState.screens;
                    // An exact key hit wins. A miss runs the fallbacks below, which stop at the
                    // first one that yields a match by breaking out of the lookup block.
                    LayoutPair exact = (LayoutPair) screens.get(layoutKey);
                    LayoutPair resolved;
                    if (exact != null) {
                        resolved = layoutResolver.adapt(exact, layoutKey);
                    } else {
                        LayoutConfig config = layoutKey.config;
                        Padding padding = layoutKey.padding;
                        // The three config-based fallbacks run only when the key's config has a
                        // secondary value; otherwise the same-screen search comes next.
                        ConfigValue secondary = config.secondary;
                        LayoutPair match = null;
                        lookup: {
                            if (secondary != null) {
                                // A layout stored for the swapped configuration is used with its screens swapped back
                                ConfigValue primary = config.primary;
                                // The wanted key and every stored key are re-keyed through
                                // LayoutKey.copy with the same zero size and portrait orientation,
                                // so both sides of this lookup are built the same way.
                                LayoutKey swappedKey = LayoutKey.copy(layoutKey, new Size(0, 0), Orientation.PORTRAIT,
                                        new LayoutConfig(secondary, primary), 2);
                                ArrayList normalizedEntries = new ArrayList<>(screens.size());
                                for (Map.Entry entry : (Set<Map.Entry>) screens.entrySet()) {
                                    LayoutKey normalizedKey = LayoutKey.copy((LayoutKey) entry.getKey(), new Size(0, 0),
                                            Orientation.PORTRAIT, null, 18);
                                    Object value = entry.getValue();
                                    normalizedEntries.add(new Pair(normalizedKey, value));
                                }
                                // If two stored keys collapse to the same copy, toMap keeps the
                                // value of the later one.
                                LayoutPair swapped = (LayoutPair) MapsKt.toMap(normalizedEntries).get(swappedKey);
                                if (swapped != null) {
                                    ScreenLayout second = swapped.second;
                                    ScreenLayout first = swapped.first;
                                    match = new LayoutPair(second, first);
                                    break lookup;
                                }
                                // Second try: the wanted key and every stored key are rebuilt with
                                // their secondary value replaced by ConfigValue.copyOf, and the
                                // lookup is repeated. Stored keys that have no secondary keep
                                // null.
                                LayoutConfig copiedConfig = LayoutConfig.copy(config, ConfigValue.copyOf(config.secondary));
                                ArrayList copiedEntries = new ArrayList<>(screens.size());
                                for (Map.Entry entry : (Set<Map.Entry>) screens.entrySet()) {
                                    LayoutConfig entryConfig = ((LayoutKey) entry.getKey()).config;
                                    ConfigValue entrySecondary = ((LayoutKey) entry.getKey()).config.secondary;
                                    LayoutConfig newConfig = LayoutConfig.copy(entryConfig,
                                            entrySecondary != null ? ConfigValue.copyOf(entrySecondary) : null);
                                    LayoutKey copiedKey = LayoutKey.copy((LayoutKey) entry.getKey(), null, null, newConfig, 15);
                                    Object value = entry.getValue();
                                    copiedEntries.add(new Pair(copiedKey, value));
                                }
                                LayoutPair copied = (LayoutPair) MapsKt.toMap(copiedEntries)
                                        .get(LayoutKey.copy(layoutKey, null, null, copiedConfig, 15));
                                if (copied != null) {
                                    match = copied;
                                    break lookup;
                                }
                                // Third try: a layout stored under the same key without a
                                // secondary value supplies the first screen, while the
                                // cache-resolved default supplies the second screen and the
                                // leading screen-kind items.
                                LayoutPair withoutSecondary = (LayoutPair) screens.get(
                                        LayoutKey.copy(layoutKey, null, null, LayoutConfig.copy(config, null), 15));
                                if (withoutSecondary != null) {
                                    ScreenLayout first = withoutSecondary.first;
                                    LayoutPair fallback = layoutCache.resolve(layoutKey);
                                    List components = first.components;
                                    // A null component list is treated as empty, so sorting and
                                    // prepending still work.
                                    Collection collection = components == null ? Collections.emptyList() : components;
                                    ArrayList items = new ArrayList<>(collection);
                                    // Stored items are sorted first, then the default layout's
                                    // screen items are inserted in front of them in their own
                                    // order. For example, stored [b, a] with default screens [s1,
                                    // s2] gives [s1, s2, a, b] when the comparator puts a before
                                    // b.
                                    CollectionsKt.sortWith(items, new ComparatorByKey(9));
                                    List fallbackComponents = fallback.first.components;
                                    if (fallbackComponents != null) {
                                        ArrayList screenItems = new ArrayList<>();
                                        for (Object item : (Iterable) fallbackComponents) {
                                            if (((LayoutItem) item).kind.isScreen()) {
                                                screenItems.add(item);
                                            }
                                        }
                                        items.addAll(0, screenItems);
                                    }
                                    ScreenLayout copy = ScreenLayout.copy(first, null, null, items, 3);
                                    ScreenLayout second = fallback.second;
                                    match = new LayoutPair(copy, second);
                                    break lookup;
                                }
                            }
                            // Otherwise look for the same screen at the same size, possibly with mirrored padding
                            Iterator iterator = screens.entrySet().iterator();
                            // Only the first entry in map iteration order with the same index and
                            // size is used; later entries are never considered.
                            Map.Entry sameScreen = null;
                            while (iterator.hasNext()) {
                                Map.Entry entry = (Map.Entry) iterator.next();
                                LayoutKey entryKey = (LayoutKey) entry.getKey();
                                if (entryKey.index == layoutKey.index && Intrinsics.areEqual(entryKey.size, layoutKey.size)) {
                                    sameScreen = entry;
                                    break;
                                }
                            }
                            if (sameScreen != null) {
                                LayoutKey sameKey = (LayoutKey) sameScreen.getKey();
                                // With equal padding the stored layout is used as is. If the
                                // padding matches neither directly nor mirrored, match stays null
                                // and the cache resolves the key.
                                if (Intrinsics.areEqual(sameKey.padding, padding)) {
                                    match = (LayoutPair) sameScreen.getValue();
                                } else {
                                    Padding entryPadding = sameKey.padding;
                                    // Checks whether the requested padding equals the stored one
                                    // mirrored left to right.
                                    if (new Padding(entryPadding.right, entryPadding.top, entryPadding.left, entryPadding.bottom)
                                            .equals(padding)) {
                                        ScreenLayout first = ((LayoutPair) sameScreen.getValue()).first;
                                        Collection components = (Collection) first.components;
                                        Bounds bounds;
                                        // Builds the box that encloses all components from their
                                        // left, top, right() and bottom() values. Because right
                                        // and bottom start at 0, the box never ends left of or
                                        // above the origin.
                                        if (components != null && !components.isEmpty()) {
                                            int left = Integer.MAX_VALUE;
                                            int top = Integer.MAX_VALUE;
                                            int right = 0;
                                            int bottom = 0;
                                            for (LayoutItem item : (List<LayoutItem>) first.components) {
                                                Bounds itemBounds = item.bounds;
                                                left = Math.min(left, itemBounds.left);
                                                top = Math.min(top, itemBounds.top);
                                                right = Math.max(right, itemBounds.right());
                                                bottom = Math.max(bottom, itemBounds.bottom());
                                            }
                                            bounds = new Bounds(left, top, right - left, bottom - top);
                                        } else {
                                            bounds = null;
                                        }
                                        // With no components there is nothing to move, so the
                                        // stored layout is reused unchanged.
                                        if (bounds == null) {
                                            match = (LayoutPair) sameScreen.getValue();
                                        } else {
                                            // The stored size minus its paddings gives the content
                                            // area, which starts at (padding.left, padding.top).
                                            int innerWidth = sameKey.size.width - (sameKey.padding.left + sameKey.padding.right);
                                            int innerHeight = sameKey.size.height - (sameKey.padding.top + sameKey.padding.bottom);
                                            int paddingLeft = sameKey.padding.left;
                                            int paddingTop = sameKey.padding.top;
                                            // Items are shifted only when the whole box lies
                                            // inside that content area; otherwise the stored
                                            // layout is reused without shifting.
                                            if (paddingLeft <= bounds.left && paddingTop <= bounds.top
                                                    && paddingLeft + innerWidth >= bounds.right()
                                                    && paddingTop + innerHeight >= bounds.bottom()) {
                                                // The shift is right minus left padding. Example:
                                                // width 200 with stored padding left 10 and right 30
                                                // gives content x 10 to 170. A box from 15 to 100
                                                // fits, the shift is 20, and the box moves to 35 to
                                                // 120, inside the requested content x 30 to 190.
                                                int shift = -sameKey.padding.left + sameKey.padding.right;
                                                List items = ((LayoutPair) sameScreen.getValue()).first.components;
                                                ArrayList shifted;
                                                if (items != null) {
                                                    shifted = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                                                    for (LayoutItem item : (Iterable<LayoutItem>) items) {
                                                        Bounds itemBounds = item.bounds;
                                                        // Only left changes; top, width, height, kind, alpha
                                                        // and visibility are carried over unchanged.
                                                        Bounds moved = new Bounds(itemBounds.left + shift, itemBounds.top,
                                                                itemBounds.width, itemBounds.height);
                                                        shifted.add(new LayoutItem(moved, item.kind, item.alpha, item.visible));
                                                    }
                                                } else {
                                                    shifted = null;
                                                }
                                                // The stored pair is copied with a first screen that
                                                // holds the shifted items.
                                                match = LayoutPair.copy((LayoutPair) sameScreen.getValue(),
                                                        ScreenLayout.copy(((LayoutPair) sameScreen.getValue()).first, null, null, shifted, 3),
                                                        null, 2);
                                            } else {
                                                match = (LayoutPair) sameScreen.getValue();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // A match found by any route is still adapted to the requested key; with
                        // no match, the cache resolves the key instead.
                        resolved = match != null ? layoutResolver.adapt(match, layoutKey) : layoutCache.resolve(layoutKey);
                    }
                    result = new Pair(layoutKey, resolved);
                }
                return result;
            }
        }
    }
}
