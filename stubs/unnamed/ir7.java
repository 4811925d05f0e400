// Stands in for the ads SDK's internal type ir7.
package unnamed;

public class ir7 {
    public Object f, O, e, P, d, Z, v, U, a0, h, i, q, y, t, l, m, b, S, u, T, s, K, V, X, l_2, Y, k, b0, j0, d0, c0,
            e0, w, f0, g0;
    public ar7 N;
    public s99 p, n, A, x, r, c;
    public u99 z;
    public uq7 g;
    public zq7 j, o;
    public static Object b(ir7 c) { return c.b; }
    public static s99 c(ir7 c) { return c.c; }
    public static Object d(ir7 c) { return c.d; }
    public static Object e(ir7 c) { return c.e; }
    public static Object f(ir7 c) { return c.f; }
    public static uq7 g(ir7 c) { return c.g; }
    public static Object h(ir7 c) { return c.h; }
    public static Object i(ir7 c) { return c.i; }
    public static zq7 j(ir7 c) { return c.j; }
    public static Object k(ir7 c) { return c.k; }
    public static Object l(ir7 c) { return c.l; }
    public static Object m(ir7 c) { return c.m; }
    public static s99 n(ir7 c) { return c.n; }
    public static zq7 o(ir7 c) { return c.o; }
    public static s99 p(ir7 c) { return c.p; }
    public static Object q(ir7 c) { return c.q; }
    public static s99 r(ir7 c) { return c.r; }
    public static Object s(ir7 c) { return c.s; }
    public static Object t(ir7 c) { return c.t; }
    public static Object u(ir7 c) { return c.u; }
    public static Object v(ir7 c) { return c.v; }
    public static Object w(ir7 c) { return c.w; }
    public static s99 x(ir7 c) { return c.x; }
    public static Object y(ir7 c) { return c.y; }
    public static u99 z(ir7 c) { return c.z; }
}
