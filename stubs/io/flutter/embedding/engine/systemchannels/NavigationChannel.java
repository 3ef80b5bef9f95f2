// Stand-in for Flutter's NavigationChannel (io.flutter.embedding.engine.systemchannels.NavigationChannel): the first route.
package io.flutter.embedding.engine.systemchannels;

public class NavigationChannel {
    private String initialRoute = "/";

    public void setInitialRoute(String initialRoute) {
        this.initialRoute = initialRoute;
    }

    public String getInitialRoute() {
        return initialRoute;
    }
}
