// Stand-in for the ads SDK's ad request and its builder, which no registry serves. It carries
// nothing: the stand-in AdView loads no ad from a network.
package c.b.b.a.a;

public final class d_2 {
    public static class a {
    }

    public d_2(a builder, Object unused) {
    }
}
