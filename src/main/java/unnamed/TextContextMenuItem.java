/*
 * Context menu item that carries a text classification and an index alongside the key handed to
 * its superclass.
 */
package unnamed;

import android.view.textclassifier.TextClassification;

public final class TextContextMenuItem extends ContextMenuItem {
    public final int index;
    public final TextClassification textClassification;

    public TextContextMenuItem(Object obj, TextClassification textClassification, int i) {
        super(obj);
        this.textClassification = textClassification;
        this.index = i;
    }

    public final String toString() {
        // Builds the debug string from the key, classification and index, and TextFormat appends
        // the index and the closing ')'.
        StringBuilder sb = new StringBuilder("TextContextMenuRemoteActionItem(key=");
        sb.append(this.key);
        sb.append(", textClassification=");
        sb.append(this.textClassification);
        sb.append(", index=");
        return TextFormat.appendClosing(sb, this.index, ')');
    }
}
