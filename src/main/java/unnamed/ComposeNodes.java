/*
 * Static handles on ComposeUiNode's companion functions, fetched once when the class loads. Code
 * that creates a layout node uses them to set its measure policy, composition locals, key hash and
 * modifier. ApplyOnKeyHash does nothing with the node.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The update steps of a layout node, as ComposeUiNode names them. */
public final class ComposeNodes {
    /**
     * Each field is assigned once, so it holds one function object for the life of the process.
     */
    public static final Function0<ComposeUiNode> Constructor = ComposeUiNode.Companion.getConstructor();
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> SetMeasurePolicy =
            ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> SetCompositionLocalMap =
            ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<ComposeUiNode, Integer, Unit> SetCompositeKeyHash =
            ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2<ComposeUiNode, Modifier, Unit> SetModifier = ComposeUiNode.Companion.getSetModifier();
    /** Run once when a node is created. This compose-ui sets the key hash through SetCompositeKeyHash alone. */
    public static final Function1<ComposeUiNode, Unit> ApplyOnKeyHash = node -> Unit.INSTANCE;

    private ComposeNodes() {
    }
}
