/*
 * Forwards chosen text to a() on the object from HomePage.I() and ignores the empty case; the host
 * activity must be a HomePage.
 */
package listeners;

import com.abanabsalan.aban.magazine.HomePageConfigurations.UI.HomePage;

public final class SearchCallback implements signin.AccountChoiceCallback {
    public final ScreenHolder host;


    @Override
    public void onAccountChosen(String newText) {
        ((HomePage) host.activity).I().a(newText);
    }

    @Override
    public void onNothingChosen() {
    }

    public SearchCallback(ScreenHolder host) {
        this.host = host;
    }
}
