/*
 * Builds the soft input behaviour option list in Jetpack Compose by driving the composer directly.
 * SoftInputBehaviourOptions remembers three string arrays and the default SharedPreferences, and
 * keeps the chosen SoftInputBehaviour in a MutableState seeded from the soft_input_behaviour
 * preference. It lays out a scrolling column with one OptionItem per enum entry, dividers between
 * entries, and a remembered OptionSelectAction per item as its click handler. OptionItem draws a
 * padded row holding a switch and a title and description column. Both functions skip work when
 * the composer reports unchanged inputs, and both register restart blocks so each can be
 * recomposed alone.
 */
package com.alneren.ds.ui.settings.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import androidx.preference.PreferenceManager;

import com.drasticds.emulator.R;

import java.util.Iterator;

import unnamed.SwitchComposables;
import unnamed.FocusCallback;
import unnamed.CompositionLocals;
import unnamed.PointMath;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.collections.ArraysKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function2;
import unnamed.PaddingModifiers;
import unnamed.ThemeColors;
import androidx.compose.foundation.layout.RowKt;
import kotlin.jvm.functions.Function1;
import unnamed.Alignments;
import unnamed.ColorLocals;
import unnamed.CornerSpec;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.OptionRecomposeBlock;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.ComposerImpl;
import unnamed.UpdaterHelpers;
import unnamed.Arrangements;
import androidx.compose.runtime.MutableState;
import unnamed.TitleComposables;
import unnamed.TextComposables;
import unnamed.ThemeTypography;
import unnamed.ModifierFactories;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.text.font.FontWeight;
import unnamed.TypographyLocals;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.ComposeNodes;
import androidx.compose.ui.node.ComposeUiNode;
import unnamed.SoftInputBehaviour;
import androidx.compose.ui.ComposedModifierKt;
import unnamed.OptionSelectAction;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import unnamed.ColorOps;
import unnamed.OptionsRecomposeBlock;
import unnamed.SelectableModifiers;

public final class SoftInputBehaviourPreferencesFragmentKt {
    /**
     * Draws one option as a padded row holding a switch and a weighted column with the title and a
     * dimmer description. selected and onSelect reach the row through its modifier, and changed
     * carries the caller's per-argument change bits.
     */
    public static final void OptionItem(Modifier modifier, String title, String description, boolean selected,
                                        Function0 onSelect, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1822338255);
        // Each argument owns a three-bit slot above bit 0: title bits 4-6, description 7-9,
        // selected 10-12, onSelect 13-15. A slot's low bit is set when the composer saw no change
        // and the next bit when it did. The modifier's slot, bits 1-3, comes only from changed.
        int dirty = changed | (composerImpl.changed(title) ? 32 : 16) | (composerImpl.changed(description) ? 256 : 128)
                | (composerImpl.changed(selected) ? 2048 : 1024)
                | (composerImpl.changedInstance(onSelect) ? 16384 : 8192);
        // The mask selects bit 0 and each slot's low bit, and 9362 means no force bit with every
        // argument unchanged. With changed 6 and nothing new, dirty & 0x2493 is 2+16+128+1024+8192
        // = 9362, so a skipping composer jumps to the group end. A new title puts 32 in place of
        // 16, giving 9346, and the row recomposes.
        if ((dirty & 0x2493) != 9362 || !composerImpl.getSkipping()) {
            // Adds 16 of padding on each side around the modifier that carries selected and
            // onSelect.
            Modifier rowModifier = PaddingModifiers.padding(
                    SelectableModifiers.selectable(modifier, selected, null, onSelect, 15), 16.0F, 16.0F, 16.0F, 16.0F);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new CornerSpec(32.0F, true, Alignments.Start),
                    Alignments.CenterVertically, composerImpl, 54);
            int rowKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap rowScope = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            Function0<ComposeUiNode> constructor = ComposeNodes.Constructor;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodes.SetMeasurePolicy;
            PointMath.set(composerImpl, setMeasurePolicy, rowPolicy);
            Function2 setScope = ComposeNodes.SetCompositionLocalMap;
            PointMath.set(composerImpl, setScope, rowScope);
            Integer rowKey = rowKeyHash;
            Function2 setKeyHash = ComposeNodes.SetCompositeKeyHash;
            PointMath.set(composerImpl, setKeyHash, rowKey);
            Function1 applyKeyHash = ComposeNodes.ApplyOnKeyHash;
            PointMath.init(composerImpl, applyKeyHash);
            Function2 setModifier = ComposeNodes.SetModifier;
            PointMath.set(composerImpl, setModifier, rowMaterialized);
            // dirty >> 9 & 0xe moves selected's slot from bits 10-12 to bits 1-3, the slot of the
            // switch's first argument, so the switch can skip when selected is unchanged.
            SwitchComposables.Switch(selected, null, false, null, composerImpl, dirty >> 9 & 0xe | 0x30, 60);

            // Title and description column filling the rest of the row
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new CornerSpec(4.0F, true, Alignments.Start),
                    Alignments.Start, composerImpl, 6);
            int columnKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap columnScope = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, weight);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            PointMath.set(composerImpl, setMeasurePolicy, columnPolicy);
            PointMath.set(composerImpl, setScope, columnScope);
            UpdaterHelpers.updateCompositeKeyHash(columnKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            PointMath.set(composerImpl, setModifier, columnMaterialized);
            CompositionLocal typographyLocal = TypographyLocals.LocalTypography;
            TextStyle titleStyle = ((ThemeTypography) composerImpl.consume(typographyLocal)).titleStyle;
            FontWeight emphasis = FontWeight.Companion.getMedium();
            CompositionLocal colorsLocal = ColorLocals.LocalColors;
            // dirty >> 3 & 0xe moves title's slot from bits 4-6 to bits 1-3 for the text's first
            // argument; the title is drawn in medium weight over the theme's title style.
            TitleComposables.Text(title, null, ((ThemeColors) composerImpl.consume(colorsLocal)).textColor(), 0L,
                    emphasis, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl,
                    dirty >> 3 & 0xe | 0x30000, 0, 65498);
            TextStyle captionStyle = ((ThemeTypography) composerImpl.consume(typographyLocal)).captionStyle;
            // The description uses the caption style in the text color at 70% alpha, and dirty >>
            // 6 & 0xe forwards its slot from bits 7-9.
            TextComposables.Text(description, null,
                    ColorOps.copyWithAlpha(((ThemeColors) composerImpl.consume(colorsLocal)).textColor(), 0.7F), 0L,
                    0L, 0L, 0, false, 0, 0, null, captionStyle, composerImpl, dirty >> 6 & 0xe, 0, 65530);
            // The first endNode closes the column and the second closes the row, matching the two
            // startReusableNode calls in reverse order.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new OptionRecomposeBlock(modifier, title, description, selected, onSelect, changed));
        }
    }

    /**
     * Lists every SoftInputBehaviour entry as an OptionItem in a scrolling column and keeps the
     * chosen entry in state seeded from shared preferences. The function takes no other arguments,
     * so changed is nonzero only to force recomposition.
     */
    public static final void SoftInputBehaviourOptions(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(619586592);
        if (changed != 0 || !composerImpl.getSkipping()) {
            Context context = (Context) composerImpl.consume(CompositionLocals.LocalContext);
            Resources resources = (Resources) composerImpl.consume(CompositionLocals.LocalResources);
            // Remembered slots are read in call order, so these four blocks must keep their order;
            // each loads its value on the first composition and reuses it afterwards.
            Object rememberedValues = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedValues == empty) {
                // values holds the strings stored in preferences, while options and descriptions
                // hold the shown titles and texts. All three are indexed by entry position, so
                // each must line up with SoftInputBehaviour order and be at least as long as its
                // entry list.
                rememberedValues = resources.getStringArray(R.array.soft_input_behaviour);
                composerImpl.updateRememberedValue(rememberedValues);
            }
            String[] values = (String[]) rememberedValues;
            Object rememberedOptions = composerImpl.rememberedValue();
            if (rememberedOptions == empty) {
                rememberedOptions = resources.getStringArray(R.array.soft_input_behaviour_options);
                composerImpl.updateRememberedValue(rememberedOptions);
            }
            String[] options = (String[]) rememberedOptions;
            Object rememberedDescriptions = composerImpl.rememberedValue();
            if (rememberedDescriptions == empty) {
                rememberedDescriptions = resources.getStringArray(R.array.soft_input_behaviour_descriptions);
                composerImpl.updateRememberedValue(rememberedDescriptions);
            }
            String[] descriptions = (String[]) rememberedDescriptions;
            Object rememberedPrefs = composerImpl.rememberedValue();
            if (rememberedPrefs == empty) {
                rememberedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
                composerImpl.updateRememberedValue(rememberedPrefs);
            }
            SharedPreferences preferences = (SharedPreferences) rememberedPrefs;
            // The preferences object is itself remembered, so this check normally finds no change,
            // and the state is built only when its slot is empty.
            boolean prefsChanged = composerImpl.changed(preferences);
            Object rememberedState = composerImpl.rememberedValue();
            if (prefsChanged || rememberedState == empty) {
                // The stored value's position in the values array picks the initially selected option;
                // an unknown value picks the first, the default
                String string = preferences.getString("soft_input_behaviour",
                        "hide_system_buttons_when_controller_connected");
                // For a values array of three strings whose third matches the stored string,
                // indexOf gives 2 and entry 2 is chosen; no match gives -1, which is clamped to 0.
                // An index past the last entry would make get throw.
                rememberedState = SnapshotStateKt.mutableStateOf(SoftInputBehaviour.getEntries().get(
                        Math.max(0, ArraysKt.indexOf(values, string))), SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedState);
            }
            MutableState selectedBehaviour = (MutableState) rememberedState;
            Modifier columnModifier = ModifierFactories.applyStyle(SemanticsModifierKt.semantics(
                    ScrollKt.verticalScroll(ModifierFactories.FillMaxSize,
                            ScrollKt.rememberScrollState(0, composerImpl, 0, 1), true, null, false),
                    false, new FocusCallback(7)), ModifierFactories.DefaultStyle);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.Top, Alignments.Start, composerImpl, 0);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap scope = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            Function0<ComposeUiNode> constructor = ComposeNodes.Constructor;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            PointMath.set(composerImpl, ComposeNodes.SetMeasurePolicy, columnPolicy);
            PointMath.set(composerImpl, ComposeNodes.SetCompositionLocalMap, scope);
            Integer key = keyHash;
            PointMath.set(composerImpl, ComposeNodes.SetCompositeKeyHash, key);
            PointMath.init(composerImpl, ComposeNodes.ApplyOnKeyHash);
            PointMath.set(composerImpl, ComposeNodes.SetModifier, materialized);
            composerImpl.startReplaceGroup(-1341259333);
            Iterator iterator = SoftInputBehaviour.getEntries().iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // index goes negative only after int overflow; throwIndexOverflow then throws
                // ArithmeticException, so the throw null is never reached.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                SoftInputBehaviour behaviour = (SoftInputBehaviour) next;
                Modifier.Companion modifierBase = Modifier.Companion;
                // A divider is drawn before every entry except the first, with padding values 68,
                // 0, 16 and 0. The first entry opens an empty group under its own key, so the two
                // branches keep distinct slot shapes.
                if (index > 0) {
                    composerImpl.startReplaceGroup(159735282);
                    TextComposables.Divider(PaddingModifiers.paddingDefault(modifierBase, 68.0F, 0.0F, 16.0F, 0.0F, 10),
                            0.0F, 0L, composerImpl, 6, 14);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(159827538);
                    composerImpl.endReplaceGroup();
                }
                Modifier itemModifier = ModifierFactories.alpha(modifierBase, 1.0F);
                String title = options[index];
                String description = descriptions[index];
                // Enum entries are singletons, so reference equality identifies the selected one.
                boolean isSelected = (SoftInputBehaviour) selectedBehaviour.getValue() == behaviour;
                // The non-short-circuit | makes every changed call run; each call consumes a slot,
                // and skipping one would misalign the slots after it.
                boolean invalid = composerImpl.changed(selectedBehaviour) | composerImpl.changed(behaviour.ordinal())
                        | composerImpl.changedInstance(preferences) | composerImpl.changedInstance(values)
                        | composerImpl.changed(index);
                Object rememberedAction = composerImpl.rememberedValue();
                // The click action is built once and rebuilt only when one of its inputs changes,
                // so OptionItem receives the same instance across passes and can skip.
                if (invalid || rememberedAction == empty) {
                    OptionSelectAction selectAction =
                            new OptionSelectAction(behaviour, preferences, selectedBehaviour, values, index);
                    composerImpl.updateRememberedValue(selectAction);
                    rememberedAction = selectAction;
                }
                // changed 6 sets bits 1 and 2, the modifier's slot; with the other arguments
                // unchanged, this lets OptionItem skip as traced there.
                OptionItem(itemModifier, title, description, isSelected, (Function0) rememberedAction,
                        composerImpl, 6);
                index = nextIndex;
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // This block, like OptionItem's own, re-runs only its function with the same changed
            // value when state read there, such as the selected behaviour, invalidates.
            restartScope.updateScope(new OptionsRecomposeBlock(changed));
        }
    }
}
