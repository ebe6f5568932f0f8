package listeners;

import com.abanabsalan.aban.magazine.HomePageConfigurations.UI.HomePage;

public final class SearchCallback implements d2.b_2 {
    public final ScreenHolder host;


    @Override
    public void b(String newText) {
        ((HomePage) host.activity).I().a(newText);
    }

    @Override
    public void a() {
    }

    public SearchCallback(ScreenHolder host) {
        this.host = host;
    }
}
