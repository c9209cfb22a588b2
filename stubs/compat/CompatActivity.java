// Stands for androidx.appcompat.app.AppCompatActivity under its renamed package.
package compat;

import androidx.appcompat.app.AppCompatActivity;

/** AppCompat activity. */
public class CompatActivity extends AppCompatActivity {
}
