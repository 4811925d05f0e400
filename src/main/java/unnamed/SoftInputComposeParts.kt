/*
 * Thin Kotlin adapters that let Java code call Compose and Material 3 using only plain types:
 * colors travel as the Long form of a Color's packed value, dimensions as Float dp, and optional
 * modifiers as nullable references. Each helper turns these back into Color, Dp or Modifier and
 * forwards them to the library call. Shared constants are exposed with JvmField so Java reads them
 * as static fields. The composition locals supply the options' text color, typography and
 * resources, and fall back to black and default styles when no provider sets them.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Switch as MaterialSwitch
import androidx.compose.material3.Text as MaterialText

// Small Compose pieces that the Java-written composables of the soft-input screen call. Colors
// travel as the raw Long of a Compose Color, sizes in dp as Float, as in that Java code.

object SwitchComposables {
    /** A switch showing [checked]; with no [onCheckedChange] the row around it takes the taps. */
    @JvmStatic
    @Composable
    fun Switch(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)? = null, enabled: Boolean = true, modifier: Modifier? = null) {
        // A null modifier becomes the empty Modifier, so Java callers may pass null instead of
        // building one.
        MaterialSwitch(checked, onCheckedChange, modifier ?: Modifier, enabled = enabled)
    }
}

/** A title: text in [color] with [fontWeight] and [style]; the other parameters are not used. */
object TitleComposables {
    @JvmStatic
    @Composable
    fun Text(
        text: String, modifier: Modifier? = null, color: Long, fontSize: Long = 0L, fontWeight: FontWeight?,
        letterSpacing: Long = 0L, textDecoration: TextDecoration? = null, lineHeight: Long = 0L, overflow: Int = 0,
        softWrap: Boolean = true, maxLines: Int = 0, minLines: Int = 0,
        onTextLayout: ((TextLayoutResult) -> Unit)? = null, style: TextStyle,
    ) {
        // toULong reinterprets the Long's bits without changing them, so Color(color.toULong())
        // restores the exact packed color, color space included; only text, modifier, color,
        // weight and style reach Material Text.
        MaterialText(text, modifier ?: Modifier, Color(color.toULong()), fontWeight = fontWeight, style = style)
    }
}

object TextComposables {
    /** A caption: text in [color] with [style]; the other parameters are not used. */
    @JvmStatic
    @Composable
    fun Text(
        text: String, modifier: Modifier? = null, color: Long, fontSize: Long = 0L, letterSpacing: Long = 0L,
        lineHeight: Long = 0L, overflow: Int = 0, softWrap: Boolean = true, maxLines: Int = 0, minLines: Int = 0,
        onTextLayout: ((TextLayoutResult) -> Unit)? = null, style: TextStyle,
    ) {
        // Same bit-for-bit color round trip as the title; only text, modifier, color and style are
        // forwarded.
        MaterialText(text, modifier ?: Modifier, Color(color.toULong()), style = style)
    }

    /**
     * The defaults repeat Material's divider: the thickness is its dp value as a Float and the
     * color is its packed value as a Long, and both are turned back into Dp and Color before the
     * call.
     */
    @JvmStatic
    @Composable
    fun Divider(
        modifier: Modifier = Modifier,
        thickness: Float = DividerDefaults.Thickness.value,
        color: Long = DividerDefaults.color.value.toLong(),
    ) {
        HorizontalDivider(modifier, thickness.dp, Color(color.toULong()))
    }
}

/**
 * Returns the packed value of the same color with only its alpha replaced; for example, opaque
 * black with alpha 0.5 gives half-transparent black, still as a Long Java can hold.
 */
object ColorOps {
    @JvmStatic
    fun copyWithAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}

object PaddingModifiers {
    /**
     * Turns each Float into dp and applies the sides as start, top, end and bottom, so start and
     * end follow the layout direction.
     */
    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    /** As [padding]; the sides the mask leaves to their default are passed as 0. */
    @JvmStatic
    fun paddingDefault(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        padding(modifier, start, top, end, bottom)
}

/**
 * Java passes the Role boxed as an Object; the cast takes it back, a null role leaves the row
 * without one, and any value that is not a Role fails with ClassCastException.
 */
object SelectableModifiers {
    /** A row that can be selected by a tap, with an optional [Role]; the int is the caller's default mask. */
    @JvmStatic
    fun selectable(modifier: Modifier, selected: Boolean, role: Any?, onClick: () -> Unit, mask: Int): Modifier =
        modifier.selectable(selected, role = role as Role?, onClick = onClick)
}

/**
 * Prebuilt modifiers are created once and reused; Modifier chains are immutable, so sharing one
 * instance carries no state between uses.
 */
object ModifierFactories {
    @JvmField
    val FillMaxSize: Modifier = Modifier.fillMaxSize()

    /** The options keep the 16dp of room below the last entry that the preference lists keep. */
    @JvmField
    val DefaultStyle: Modifier = Modifier.padding(bottom = 16.dp)

    /**
     * Draws the content at the given opacity, from 0 for fully transparent to 1 for opaque, and
     * leaves its layout unchanged.
     */
    @JvmStatic
    fun alpha(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)

    /**
     * then puts style after modifier, so modifier's elements act first; for example, FillMaxSize
     * followed by DefaultStyle fills the space first and then pads inside it.
     */
    @JvmStatic
    fun applyStyle(modifier: Modifier, style: Modifier): Modifier = modifier.then(style)
}

/**
 * Library alignment values, re-exposed as JvmField so Java reads them as static fields.
 */
object Alignments {
    @JvmField
    val Start: Alignment.Horizontal = Alignment.Start

    @JvmField
    val CenterVertically: Alignment.Vertical = Alignment.CenterVertically
}

object Arrangements {
    @JvmField
    val Top: Arrangement.Vertical = Arrangement.Top
}

/** Children [space] dp apart, packed to [alignment]; rows mirror in right-to-left layouts when [rtlMirror]. */
class CornerSpec(space: Float, rtlMirror: Boolean, alignment: Alignment.Horizontal) : Arrangement.HorizontalOrVertical {
    /**
     * Rows get gaps of space dp between children and, when the children don't fill the row, are
     * packed toward alignment.
     */
    private val horizontal = Arrangement.spacedBy(space.dp, alignment)
    /**
     * Columns get only the gaps, so they pack toward the top.
     */
    private val vertical = Arrangement.spacedBy(space.dp)
    private val mirror = rtlMirror

    /**
     * Row and Column read spacing to count the gaps when they measure.
     */
    override val spacing = space.dp

    /**
     * With rtlMirror false the horizontal pass always sees Ltr, so the first child stays on the
     * left even in a right-to-left layout; with it true the real direction is passed on and the
     * order flips.
     */
    override fun Density.arrange(totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray) =
        with(horizontal) { arrange(totalSize, sizes, if (mirror) layoutDirection else LayoutDirection.Ltr, outPositions) }

    /**
     * Vertical placement has no direction and only delegates to the gap-only arrangement.
     */
    override fun Density.arrange(totalSize: Int, sizes: IntArray, outPositions: IntArray) =
        with(vertical) { arrange(totalSize, sizes, outPositions) }
}

object CompositionLocals {
    @JvmField
    val LocalContext = androidx.compose.ui.platform.LocalContext

    /**
     * The default is computed from LocalContext's current value at each read, so it follows
     * whatever context is provided; a provider for LocalResources itself takes precedence over it.
     */
    @JvmField
    val LocalResources = compositionLocalWithComputedDefaultOf { LocalContext.currentValue.resources }
}

/** The text color of the options. */
class ThemeColors(private val text: Color) {
    /**
     * Returns the Color's packed bits as a Long, the form the Text helpers above turn back into a
     * Color.
     */
    fun textColor(): Long = text.value.toLong()
}

/** The text styles of the options. */
class ThemeTypography(@JvmField val titleStyle: TextStyle, @JvmField val captionStyle: TextStyle)

object ColorLocals {
    /**
     * Black is used only where no provider sets colors; as a static local, changing the provided
     * value recomposes the whole provided subtree, not only the readers.
     */
    @JvmField
    val LocalColors = staticCompositionLocalOf { ThemeColors(Color.Black) }
}

object TypographyLocals {
    @JvmField
    val LocalTypography = staticCompositionLocalOf { ThemeTypography(TextStyle.Default, TextStyle.Default) }
}
