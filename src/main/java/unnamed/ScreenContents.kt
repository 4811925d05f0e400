/*
 * These composables give the screens a shared look. ScreenFrame wraps a body in the theme, a
 * full-size surface and a padded, spaced column. ItemRow gives the label the leftover width. The
 * two dialogs never hide themselves: each stays on screen until its caller stops composing it
 * after onDismiss or onDone.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.drasticds.emulator.R

/** Runs [content] as the body of a content lambda (a Function2 of Composer and changed flags). */
internal fun composeContent(composer: Composer, changed: Int, content: @Composable () -> Unit) {
    // The caller's composer and changed flags are passed on unchanged, so content joins the
    // caller's composition here rather than starting a new one.
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, changed)
}

/** A screen: themed surface, title, then [body]. */
@Composable
internal fun ScreenFrame(title: String, body: @Composable () -> Unit) {
    MaterialTheme {
        Surface(Modifier.fillMaxSize()) {
            // safeDrawingPadding comes before the 16dp padding, so the margin is added inside the
            // system-bar and cutout insets. spacedBy also puts 8dp between the title and the body.
            Column(Modifier.safeDrawingPadding().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(title, style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Medium)
                body()
            }
        }
    }
}

/** A row: [label] with its actions at the end. */
@Composable
internal fun ItemRow(label: String, modifier: Modifier = Modifier, actions: @Composable () -> Unit = {}) {
    Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // Weighted children are measured after the actions, so the label takes only the width left
        // over and wraps rather than pushing the actions out.
        Text(label, Modifier.weight(1f).padding(vertical = 12.dp))
        actions()
    }
}

/** Asks for a name; [onDone] gets it when confirmed. */
@Composable
internal fun NameDialog(title: String, initial: String, onDismiss: () -> Unit, onDone: (String) -> Unit) {
    // remember without keys uses initial only on first composition, and the text is lost when the
    // dialog leaves the composition.
    var name by remember { mutableStateOf(initial) }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title) },
        text = { OutlinedTextField(name, { name = it }, singleLine = true, label = { Text(stringResource(R.string.layout_name)) }) },
        confirmButton = { TextButton({ onDone(name.trim()) }, enabled = name.isNotBlank()) { Text(stringResource(R.string.dialog_ok)) } },
        dismissButton = { TextButton(onDismiss) { Text(stringResource(R.string.dialog_cancel)) } },
    )
}

/** A message with an OK button. */
@Composable
internal fun MessageDialog(title: String, message: String, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title) },
        text = { Text(message) },
        confirmButton = { TextButton(onDismiss) { Text(stringResource(R.string.dialog_ok)) } },
    )
}
