/*
 * Draws clickable text with no underline, coloured from the settings config, and on click shows
 * the first dialog in the list unless it is already showing.
 */
package telrivio;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import java.util.ArrayList;

public class DialogLinkSpan extends ClickableSpan {
    public final Context context;
    public final ArrayList dialogs;

    public DialogLinkSpan(Context context, ArrayList dialogs) {
        this.context = context;
        this.dialogs = dialogs;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);

        // Any exception while reading the config or its link colour falls back to the fixed colour
        // below.
        try {
            AuthLoginConfig authLoginConfig = Settings.getInstance(this.context).getConfig();
            ds.setColor(authLoginConfig.linkColor);
        } catch (Exception e) {
            ds.setColor(-16007674);
        }

    }

    @Override
    public void onClick(View widget) {
        // Only element 0 is consulted, so the list must hold at least one item and that item must
        // be a DialogHelper.
        if (this.dialogs.get(0) != null && !((DialogHelper) this.dialogs.get(0)).isShowing()) {
            ((DialogHelper) this.dialogs.get(0)).show();
        }

    }
}
