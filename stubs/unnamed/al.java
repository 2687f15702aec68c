// Stand-in for the app's base activity (obfuscated as al): an AppCompatActivity with short names
// for setting up the support action bar.
package unnamed;

import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

public class al extends AppCompatActivity {

    /** Uses the toolbar as the action bar; the screens show their title in their own TextView. */
    public void a(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    public Bar a_3() {
        return new Bar(getSupportActionBar());
    }

    /** The support action bar, under the short names the activities call. */
    public static class Bar {
        private final ActionBar actionBar;

        Bar(ActionBar actionBar) {
            this.actionBar = actionBar;
        }

        public void b(boolean show) {
            actionBar.setDisplayShowHomeEnabled(show);
        }

        public void a(int resId) {
            actionBar.setHomeAsUpIndicator(resId);
        }

        public void a(boolean show) {
            actionBar.setDisplayHomeAsUpEnabled(show);
        }
    }
}
