// Stand-in for androidx.appcompat's AppCompatTextView, which no registry reachable here serves:
// a plain TextView with the one constructor that TextComponent calls.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.TextView;

public class AppCompatTextView extends TextView {
    public AppCompatTextView(Context context) {
        super(context);
    }
}
