// Stands in for the ads SDK's internal type ir7.
package unnamed;

public class ir7 {
    public s99 p;
    public uq7 g;
    public s99 n;
    public ar7 N;
    public s99 A;
    public u99 z;
    public zq7 j;
    public Object f;
    public Object O;
    public Object e;
    public Object P;
    public Object d;
    public Object Z;
    public Object v;
    public Object U;
    public Object a0;
    public Object h;
    public Object i;
    public Object q;
    public Object y;
    public Object t;
    public Object l;
    public Object m;
    public s99 x;
    public Object b;
    public s99 r;
    public s99 c;
    public static Object i(ir7 c) { return c.i; }
    public static Object u(ir7 c) { return c.u; }
    public static Object q(ir7 c) { return c.q; }
    public static Object v(ir7 c) { return c.v; }
    public static s99 p(ir7 c) { return c.p; }
    public static Object y(ir7 c) { return c.y; }
    public static uq7 g(ir7 c) { return c.g; }
    public static Object t(ir7 c) { return c.t; }
    public static Object l(ir7 c) { return c.l; }
    public Object S;
    public static zq7 j(ir7 c) { return c.j; }
    public static Object e(ir7 c) { return c.e; }
    public Object u;
    public static zq7 o(ir7 c) { return c.o; }
    public Object T;
    public static Object m(ir7 c) { return c.m; }
    public static Object k(ir7 c) { return c.k; }
    public Object s;
    public Object K;
    public Object V;
    public Object X;
    public static s99 n(ir7 c) { return c.n; }
    public static Object d(ir7 c) { return c.d; }
    public static s99 x(ir7 c) { return c.x; }
    public Object l_2;
    public zq7 o;
    public static Object f(ir7 c) { return c.f; }
    public static Object b(ir7 c) { return c.b; }
    public Object Y;
    public static Object h(ir7 c) { return c.h; }
    public static u99 z(ir7 c) { return c.z; }
    public Object k;
    public Object b0;
    public Object j0;
    public static Object s(ir7 c) { return c.s; }
    public static s99 r(ir7 c) { return c.r; }
    public static s99 c(ir7 c) { return c.c; }
    public Object d0;
    public Object c0;
    public Object e0;
    public static Object w(ir7 c) { return c.w; }
    public Object w;
    public Object f0;
    public Object g0;
}
