// Stand-in for the ads SDK's ad listener, which no registry serves: the callbacks that the app
// overrides, each empty.
package c.b.b.a.a;

public abstract class b_2 {
    public void a() {
    }

    // The ad failed to load.
    public void a(int errorCode) {
    }

    public void c() {
    }

    // The ad has loaded.
    public void d() {
    }

    public void e() {
    }
}
