/*
 * Holds one query string and uses it two ways. onViewClick writes the query into the view's
 * edittext field and focuses it. test() matches an element against the query, first through the
 * ON_FOREGROUND shortcut and then by scanning the element's E() entries.
 */
package app.pdf;

import android.view.View;

import com.galdetro.documentscanner.R;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Iterator;

import app.util.S3_2;

public final class ForegroundFilter implements ViewCallback, U7.d_2
{
    public final String query;

    public ForegroundFilter(String predicate)
    {
        this.query = predicate;
    }

    @Override
    public void onViewClick(View view)
    {
        TextInputEditText editText = view.findViewById(R.id.edittext);
        editText.setText(this.query);
        editText.requestFocus();
    }

    @Override
    public boolean test(Object obj)
    {
        c6.c_2 content = (c6.c_2) obj;
        String query = this.query;
        // The shortcut needs both the exact ON_FOREGROUND query and a true B(). Otherwise the
        // entries are scanned, even for that query.
        boolean matched = query.equals("ON_FOREGROUND") && content.B();

        if (!matched)
        {
            Iterator it = content.E().iterator();

            while (true)
            {
                if (it.hasNext())
                {
                    j5.i_2 condition = (j5.i_2) it.next();

                    // An entry matches when either its z() text or its y().z() value equals the
                    // query. S3_2.a() runs only once, at the first match.
                    if (!condition.z().toString().equals(query) &&
                            !condition.y().z().equals(query)) continue;
                    S3_2.a();
                    matched = true;
                }
                else
                {
                    matched = false;
                }
                break;
            }
        }

        return matched;
    }
}
