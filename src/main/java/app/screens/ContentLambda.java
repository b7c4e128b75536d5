/*
 * Draws one of several fixed pieces of content on the composer it is given. The pieces are plain
 * or styled texts, a tinted icon, or a small block that holds texts or an icon. Nineteen static
 * instances cover variants 0 to 18, and the holder classes ChoiceLambdas, OptionLambdas,
 * ScreenLambdas and ComposableCache wrap them in static f fields, so callers reuse the same
 * objects. g reads the change flags and runs exactly one branch against the composer. Three
 * branches build their icon path on first use and keep it in a static field that later calls read
 * back.
 */
package app.screens;

import A.c_2;
import A.d0_2;
import A.f0_2;
import A.i;
import A.i0_2;
import B0.I_2;
import B0.f;
import B0.g_2;
import O0.e_2;
import O0.z_2;
import X.N_2;
import X.u0_2;
import a0.n0_2;
import a0.q_2;
import com.google.android.gms.internal.measurement.B1_2;
import com.google.android.gms.internal.measurement.d2_2;
import com.google.android.gms.internal.measurement.y1_2;
import d1.k_2;
import java.util.ArrayList;
import o0.m_2;
import o0.p_2;
import theme.AppColors;
import v0.O_2;
import v0.x;

// Composable content blocks; the variant picks which one is drawn.
public final class ContentLambda implements v4.e_2 {

    /**
     * Variant 0 is reached through ComposableCache.defaultLambda, and its branch runs the same
     * code as variants 11 and 16.
     */
    public static final ContentLambda DefaultLambda = new ContentLambda(0);
    public static final ContentLambda GoBackLambda = new ContentLambda(1);
    public static final ContentLambda RestartLambda = new ContentLambda(2);
    public static final ContentLambda StartOverLambda = new ContentLambda(3);
    public static final ContentLambda ShopLambda = new ContentLambda(4);
    public static final ContentLambda BonusRoundLambda = new ContentLambda(5);
    public static final ContentLambda EarthquakeLambda = new ContentLambda(6);
    public static final ContentLambda QuitLambda = new ContentLambda(7);
    public static final ContentLambda LostProgressLambda = new ContentLambda(8);
    public static final ContentLambda EditIconLambda = new ContentLambda(9);
    public static final ContentLambda RefreshIconLambda = new ContentLambda(10);
    public static final ContentLambda PlaceholderIconLambda = new ContentLambda(11);
    public static final ContentLambda CasinoIconLambda = new ContentLambda(12);
    public static final ContentLambda CancelLambda = new ContentLambda(13);
    public static final ContentLambda TitledIconLambda = new ContentLambda(14);
    public static final ContentLambda ShiftedIconLambda = new ContentLambda(15);
    public static final ContentLambda PlainIconLambda = new ContentLambda(16);
    public static final ContentLambda ErrorPromptLambda = new ContentLambda(17);
    /**
     * Variant 18 has no case of its own and is drawn by the default branch.
     */
    public static final ContentLambda MenuContentLambda = new ContentLambda(18);

    /**
     * Selects the branch in g. The field is final, so an instance always draws the same content.
     */
    public final int variant;

    /**
     * Any int is accepted here. A value with no matching case, such as 18 or -1, is drawn by the
     * default branch.
     */
    public ContentLambda(int variant) {
        this.variant = variant;
    }

    /**
     * Runs one switch branch against $composer and returns the shared unit value. No path returns
     * anything else or runs more than one branch.
     */
    @Override
    public final Object g(Object obj, Object obj2) {
        // Every call below receives this composer. The cast throws ClassCastException if obj is
        // some other type.
        q_2 $composer = (q_2) obj;
        // The value is read through Number, so any boxed numeric type is accepted. Only its low
        // two bits are tested below.
        int $changed = ((Number) obj2).intValue();
        // This is the starting value that the c_2 and i0_2 calls wrap, and the value that the
        // default branch hands to o0.a_2.d unchanged.
        m_2 composableScreen = m_2.a;
        // The same value is returned whether a branch draws its content or skips it.
        i4.z_2 unit = i4.z_2.a;
        // Each case skips its content when nothing changed and the composer allows skipping.
        switch (this.variant) {
            case 0:
                // For $changed = 6, 6 & 3 = 2, so the test goes on to ask $composer.E(). For 1 or
                // 3 the low bits are not 2, so the content is drawn without asking.
                if (($changed & 3) == 2) {
                    if ($composer.E()) {
                        $composer.V();
                        // This break leaves the whole switch, not just the if, so a skipped branch
                        // draws nothing and g goes straight to returning unit.
                        break;
                    }
                }
                // Cases 0, 11 and 16 make this same icon call with the same arguments. Case 15
                // differs only in passing 6 and 22. Case 14 differs in passing a description
                // string and 384 instead of 432.
                g_2 imageVector = y1_2.T();
                long tint = AppColors.primaryContent;
                // The second argument is null, so this icon has no description. c_2.m runs first,
                // and i0_2.i wraps its result with 24.
                N_2.a(imageVector, null, i0_2.i(c_2.m(composableScreen, 8), 24), tint, $composer, 432, 0);
                break;
            case 1:
                if (($changed & 3) == 2) {
                    if ($composer.E()) {
                        $composer.V();
                        break;
                    }
                }
                // Unlike cases 2, 3, 7 and 8, which pass only the string and leave the rest at 0L
                // or null, this text sets c_2.n(24, 12), colour v0.r_2.e and weight k_2.q, and
                // passes its own trailing triple of ints.
                String text = "Go Back";
                p_2 paddingModifier = c_2.n(composableScreen, 24, 12);
                long color = v0.r_2.e;
                k_2 fontWeight = k_2.q;
                u0_2.b(text, paddingModifier, color, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 1573302, 0, 262072);
                break;
            case 2:
                if (($changed & 3) == 2) {
                    if ($composer.E()) {
                        $composer.V();
                        break;
                    }
                }
                // This is a plain text with every optional argument left at null or 0L. Cases 3, 7
                // and 8 use the same call shape, including 6, 0, 262142, and differ only in their
                // string.
                u0_2.b("Restart level?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 262142);
                break;
            case 3:
                if (($changed & 3) == 2) {
                    if ($composer.E()) {
                        $composer.V();
                        break;
                    }
                }
                u0_2.b("This run will start over.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 262142);
                break;
            case 4:
                if (($changed & 3) == 2) {
                    if ($composer.E()) {
                        $composer.V();
                        break;
                    }
                }
                // The string starts with an emoji that takes two Java chars, so its length() is
                // larger than the number of visible symbols. The text is coloured
                // AppColors.highlight and sized by d2_2.A(14).
                String text2 = "🛒 Shop";
                p_2 paddingModifier2 = c_2.n(composableScreen, 16, 8);
                long color2 = AppColors.highlight;
                long fontSize = d2_2.A(14);
                k_2 fontWeight2 = k_2.o;
                u0_2.b(text2, paddingModifier2, color2, fontSize, null, fontWeight2, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 1597494, 0, 262056);
                break;
            case 5:
                if (($changed & 3) == 2) {
                    if ($composer.E()) {
                        $composer.V();
                        break;
                    }
                }
                // This is the largest text size in the switch: d2_2.A(28), against 14, 20 and 24
                // elsewhere. Its weight is k_2.s, the same as the earthquake title.
                String title = "BONUS ROUND!";
                p_2 paddingModifier3 = c_2.n(composableScreen, 32, 20);
                long tint2 = v0.r_2.e;
                long sp = d2_2.A(28);
                k_2 fontWeight3 = k_2.s;
                u0_2.b(title, paddingModifier3, tint2, sp, null, fontWeight3, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 1597878, 0, 262056);
                break;
            case 6:
                if (($changed & 3) == 2) {
                    if ($composer.E()) {
                        $composer.V();
                        break;
                    }
                }
                // Unlike the text-only cases, this branch wraps two texts in a block. It first
                // gathers d0_2.a's result, the key hash, the local map and the modifier, then
                // hands each to the composer through the r_2 calls.
                p_2 paddingModifier4 = c_2.n(composableScreen, 20, 12);
                o0.g_2 arrangement = o0.c_2.v;
                // The value from d0_2.a is built from i.g(8) and arrangement o0.c_2.v, and becomes
                // the first value passed to r_2.A below.
                f0_2 column = d0_2.a(i.g(8), arrangement, $composer, 54);
                // Long.hashCode folds the 64-bit T into an int as the XOR of its two halves. For T
                // = 0x100000002 the result is 1 ^ 2 = 3.
                int currentCompositeKeyHash = Long.hashCode($composer.T);
                n0_2 currentCompositionLocalMap = $composer.l();
                // The c_2.n result is passed through o0.a_2.d with the composer, and only the
                // returned value reaches the last r_2.A call.
                p_2 materializedModifier = o0.a_2.d($composer, paddingModifier4);
                O0.f.b.getClass();
                z_2 factory = e_2.b;
                // The calls run in this order: d0(), then k(factory) or n0(), then the five r_2
                // calls, then both texts, and last p(true). The default branch follows the same
                // sequence.
                $composer.d0();
                // $composer.S alone decides whether factory is handed to k or n0() is called
                // instead.
                if ($composer.S) {
                    $composer.k(factory);
                } else {
                    $composer.n0();
                }
                // Each r_2 call pairs one gathered value with a different e_2 field: the d0_2.a
                // result with e, the local map with d, the key hash with f and the modifier with
                // c. r_2.w takes only e_2.g.
                a0.r_2.A($composer, column, e_2.e);
                a0.r_2.A($composer, currentCompositionLocalMap, e_2.d);
                a0.r_2.s($composer, currentCompositeKeyHash, e_2.f);
                a0.r_2.w($composer, e_2.g);
                a0.r_2.A($composer, materializedModifier, e_2.c);
                // The sign and the title are separate texts. Only the title sets a colour,
                // x.d(4294937189L), and weight k_2.s, and their sizes differ: 24 for the sign and
                // 20 for the title.
                u0_2.b("⚠", null, 0L, d2_2.A(24), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 24582, 0, 262126);
                u0_2.b("EARTHQUAKE!", null, x.d(4294937189L), d2_2.A(20), null, k_2.s, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 1597830, 0, 262058);
                // This is the last call of the sequence that begins at d0(), and both texts come
                // before it.
                $composer.p(true);
                break;
            case 7:
                if (($changed & 3) == 2) {
                    if ($composer.E()) {
                        $composer.V();
                        break;
                    }
                }
                // This text and case 8's text are wrapped in ScreenLambdas as quitLambda and
                // lostProgressLambda.
                u0_2.b("Quit current run?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 262142);
                break;
            case 8:
                if (($changed & 3) == 2) {
                    if ($composer.E()) {
                        $composer.V();
                        break;
                    }
                }
                u0_2.b("Your current progress in this run will be lost.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 262142);
                break;
            case 9:
                if (($changed & 3) == 2) {
                    if ($composer.E()) {
                        $composer.V();
                        break;
                    }
                }
                // d2_2.o is null until this branch first builds the icon. After that, every call
                // that finds it set reuses the stored object and skips the path steps.
                g_2 editIcon = d2_2.o;
                if (editIcon == null) {
                    // The f setup and path steps run only while d2_2.o is null, so changes to them
                    // show up only on a build that starts with an empty field.
                    f builder$iv = new f("Filled.Edit", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType$iv = I_2.a;
                    // The path is filled with O_2 over v0.r_2.b. The icon call below passes
                    // AppColors.primaryContent separately as its tint argument.
                    O_2 solidColor$iv = new O_2(v0.r_2.b);
                    U3.c_2 pathBuilder$iv = new U3.c_2(1);
                    // The steps run in order on pathBuilder$iv, and two q() calls split them into
                    // two groups.
                    pathBuilder$iv.B(3.0f, 17.25f);
                    pathBuilder$iv.N(21.0f);
                    pathBuilder$iv.y(3.75f);
                    pathBuilder$iv.z(17.81f, 9.94f);
                    pathBuilder$iv.A(-3.75f, -3.75f);
                    pathBuilder$iv.z(3.0f, 17.25f);
                    pathBuilder$iv.q();
                    pathBuilder$iv.B(20.71f, 7.04f);
                    pathBuilder$iv.t(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                    pathBuilder$iv.A(-2.34f, -2.34f);
                    pathBuilder$iv.t(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                    pathBuilder$iv.A(-1.83f, 1.83f);
                    pathBuilder$iv.A(3.75f, 3.75f);
                    pathBuilder$iv.A(1.83f, -1.83f);
                    pathBuilder$iv.q();
                    // The list is read from pathBuilder$iv.b through a cast, which throws
                    // ClassCastException unless b holds an ArrayList.
                    f.a(builder$iv, (ArrayList) pathBuilder$iv.b, solidColor$iv);
                    editIcon = builder$iv.b();
                    // The field is written only after builder$iv.b() returns. An exception during
                    // the build leaves d2_2.o null, and the next call starts over.
                    d2_2.o = editIcon;
                }
                long tint3 = AppColors.primaryContent;
                // Unlike cases 0, 11 and 16, this icon passes "Edit name" as its description.
                N_2.a(editIcon, "Edit name", i0_2.i(c_2.m(composableScreen, 8), 24), tint3, $composer, 432, 0);
                break;
            case 10:
                if (($changed & 3) == 2) {
                    if ($composer.E()) {
                        $composer.V();
                        break;
                    }
                }
                // This follows the same build-once pattern as case 9, with the cached icon kept in
                // B1_2.i_2.
                g_2 refreshIcon = B1_2.i_2;
                if (refreshIcon == null) {
                    f builder$iv2 = new f("Filled.Refresh", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType$iv2 = I_2.a;
                    O_2 solidColor$iv2 = new O_2(v0.r_2.b);
                    U3.c_2 pathBuilder$iv2 = new U3.c_2(1);
                    // This path has a single q() call, so it forms one group of steps, while case
                    // 9 has two.
                    pathBuilder$iv2.B(17.65f, 6.35f);
                    pathBuilder$iv2.s(16.2f, 4.9f, 14.21f, 4.0f, 12.0f, 4.0f);
                    pathBuilder$iv2.t(-4.42f, 0.0f, -7.99f, 3.58f, -7.99f, 8.0f);
                    pathBuilder$iv2.H(3.57f, 8.0f, 7.99f, 8.0f);
                    pathBuilder$iv2.t(3.73f, 0.0f, 6.84f, -2.55f, 7.73f, -6.0f);
                    pathBuilder$iv2.y(-2.08f);
                    pathBuilder$iv2.t(-0.82f, 2.33f, -3.04f, 4.0f, -5.65f, 4.0f);
                    pathBuilder$iv2.t(-3.31f, 0.0f, -6.0f, -2.69f, -6.0f, -6.0f);
                    pathBuilder$iv2.H(2.69f, -6.0f, 6.0f, -6.0f);
                    pathBuilder$iv2.t(1.66f, 0.0f, 3.14f, 0.69f, 4.22f, 1.78f);
                    pathBuilder$iv2.z(13.0f, 11.0f);
                    pathBuilder$iv2.y(7.0f);
                    pathBuilder$iv2.N(4.0f);
                    pathBuilder$iv2.A(-2.35f, 2.35f);
                    pathBuilder$iv2.q();
                    f.a(builder$iv2, (ArrayList) pathBuilder$iv2.b, solidColor$iv2);
                    refreshIcon = builder$iv2.b();
                    // The icon is stored here so that later calls reuse it instead of rebuilding
                    // the path.
                    B1_2.i_2 = refreshIcon;
                }
                long tint4 = AppColors.primaryContent;
                // This icon has no description, but uses the same wrapping, numbers and tint as
                // case 0.
                N_2.a(refreshIcon, null, i0_2.i(c_2.m(composableScreen, 8), 24), tint4, $composer, 432, 0);
                break;
            case 11:
                if (($changed & 3) == 2) {
                    if ($composer.E()) {
                        $composer.V();
                        break;
                    }
                }
                g_2 icon = y1_2.T();
                long tint5 = AppColors.primaryContent;
                N_2.a(icon, null, i0_2.i(c_2.m(composableScreen, 8), 24), tint5, $composer, 432, 0);
                break;
            case 12:
                if (($changed & 3) == 2) {
                    if ($composer.E()) {
                        $composer.V();
                        break;
                    }
                }
                // The cached icon lives in j4.z_2.c. Its path has six q() calls, so it is built
                // from six groups of steps.
                g_2 casinoIcon = j4.z_2.c;
                if (casinoIcon == null) {
                    f builder$iv3 = new f("Filled.Casino", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType$iv3 = I_2.a;
                    O_2 solidColor$iv3 = new O_2(v0.r_2.b);
                    U3.c_2 pathBuilder$iv3 = new U3.c_2(1);
                    pathBuilder$iv3.B(19.0f, 3.0f);
                    pathBuilder$iv3.z(5.0f, 3.0f);
                    pathBuilder$iv3.t(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                    pathBuilder$iv3.O(14.0f);
                    pathBuilder$iv3.t(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                    pathBuilder$iv3.y(14.0f);
                    pathBuilder$iv3.t(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                    pathBuilder$iv3.z(21.0f, 5.0f);
                    pathBuilder$iv3.t(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                    pathBuilder$iv3.q();
                    pathBuilder$iv3.B(7.5f, 18.0f);
                    pathBuilder$iv3.t(-0.83f, 0.0f, -1.5f, -0.67f, -1.5f, -1.5f);
                    pathBuilder$iv3.G(6.67f, 15.0f, 7.5f, 15.0f);
                    pathBuilder$iv3.H(1.5f, 0.67f, 1.5f, 1.5f);
                    pathBuilder$iv3.G(8.33f, 18.0f, 7.5f, 18.0f);
                    pathBuilder$iv3.q();
                    pathBuilder$iv3.B(7.5f, 9.0f);
                    pathBuilder$iv3.s(6.67f, 9.0f, 6.0f, 8.33f, 6.0f, 7.5f);
                    pathBuilder$iv3.G(6.67f, 6.0f, 7.5f, 6.0f);
                    pathBuilder$iv3.G(9.0f, 6.67f, 9.0f, 7.5f);
                    pathBuilder$iv3.G(8.33f, 9.0f, 7.5f, 9.0f);
                    pathBuilder$iv3.q();
                    pathBuilder$iv3.B(12.0f, 13.5f);
                    pathBuilder$iv3.t(-0.83f, 0.0f, -1.5f, -0.67f, -1.5f, -1.5f);
                    pathBuilder$iv3.H(0.67f, -1.5f, 1.5f, -1.5f);
                    pathBuilder$iv3.H(1.5f, 0.67f, 1.5f, 1.5f);
                    pathBuilder$iv3.H(-0.67f, 1.5f, -1.5f, 1.5f);
                    pathBuilder$iv3.q();
                    pathBuilder$iv3.B(16.5f, 18.0f);
                    pathBuilder$iv3.t(-0.83f, 0.0f, -1.5f, -0.67f, -1.5f, -1.5f);
                    pathBuilder$iv3.H(0.67f, -1.5f, 1.5f, -1.5f);
                    pathBuilder$iv3.H(1.5f, 0.67f, 1.5f, 1.5f);
                    pathBuilder$iv3.H(-0.67f, 1.5f, -1.5f, 1.5f);
                    pathBuilder$iv3.q();
                    pathBuilder$iv3.B(16.5f, 9.0f);
                    pathBuilder$iv3.t(-0.83f, 0.0f, -1.5f, -0.67f, -1.5f, -1.5f);
                    pathBuilder$iv3.G(15.67f, 6.0f, 16.5f, 6.0f);
                    pathBuilder$iv3.H(1.5f, 0.67f, 1.5f, 1.5f);
                    pathBuilder$iv3.G(17.33f, 9.0f, 16.5f, 9.0f);
                    pathBuilder$iv3.q();
                    f.a(builder$iv3, (ArrayList) pathBuilder$iv3.b, solidColor$iv3);
                    casinoIcon = builder$iv3.b();
                    j4.z_2.c = casinoIcon;
                }
                // This is the only icon here tinted AppColors.accent. It is sized by
                // i0_2.i(composableScreen, 22) alone, with no inner c_2.m call, and passes
                // "Random" as its description.
                long tint6 = AppColors.accent;
                N_2.a(casinoIcon, "Random", i0_2.i(composableScreen, 22), tint6, $composer, 432, 0);
                break;
            case 13:
                if (($changed & 3) == 2) {
                    if ($composer.E()) {
                        $composer.V();
                        break;
                    }
                }
                String text3 = "Cancel";
                // c_2.o takes 0.0f, 6 and 1, unlike the two-number c_2.n used by the other styled
                // texts. The text is coloured AppColors.secondaryContent.
                p_2 paddingModifier5 = c_2.o(composableScreen, 0.0f, 6, 1);
                long color3 = AppColors.secondaryContent;
                long sp2 = d2_2.A(14);
                u0_2.b(text3, paddingModifier5, color3, sp2, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 24630, 0, 262120);
                break;
            case 14:
                if (($changed & 3) == 2) {
                    if ($composer.E()) {
                        $composer.V();
                        break;
                    }
                }
                g_2 icon2 = y1_2.T();
                // P2.g_2.Y is called with the int id and the composer on every run of this branch,
                // and it supplies the description string.
                String contentDescription = P2.g_2.Y(2131755147, $composer);
                long tint7 = AppColors.primaryContent;
                // This call passes 384 where the other icon calls with a null description pass
                // 432.
                N_2.a(icon2, contentDescription, i0_2.i(c_2.m(composableScreen, 8), 24), tint7, $composer, 384, 0);
                break;
            case 15:
                if (($changed & 3) == 2) {
                    if ($composer.E()) {
                        $composer.V();
                        break;
                    }
                }
                g_2 icon3 = y1_2.T();
                long tint8 = AppColors.primaryContent;
                N_2.a(icon3, null, i0_2.i(c_2.m(composableScreen, 6), 22), tint8, $composer, 432, 0);
                break;
            case 16:
                if (($changed & 3) == 2) {
                    if ($composer.E()) {
                        $composer.V();
                        break;
                    }
                }
                g_2 icon4 = y1_2.T();
                long tint9 = AppColors.primaryContent;
                N_2.a(icon4, null, i0_2.i(c_2.m(composableScreen, 8), 24), tint9, $composer, 432, 0);
                break;
            case 17:
                if (($changed & 3) == 2) {
                    if ($composer.E()) {
                        $composer.V();
                        break;
                    }
                }
                // Here the string from P2.g_2.Y is the text itself. It is tinted
                // AppColors.primaryContent and passes 0 where the plain texts pass 6.
                String contentDescription2 = P2.g_2.Y(2131755129, $composer);
                long tint10 = AppColors.primaryContent;
                u0_2.b(contentDescription2, null, tint10, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 262138);
                break;
            // This branch handles variant 18 and any other int not matched above.
            default:
                if (($changed & 3) == 2) {
                    if ($composer.E()) {
                        $composer.V();
                        break;
                    }
                }
                // The block sequence matches case 6, but its first value comes from
                // A.q_2.d(o0.c_2.p, false). The modifier is composableScreen itself, with no c_2
                // call applied.
                M0.N_2 measurePolicy = A.q_2.d(o0.c_2.p, false);
                int currentCompositeKeyHash2 = Long.hashCode($composer.T);
                n0_2 currentCompositionLocalMap2 = $composer.l();
                p_2 materializedModifier2 = o0.a_2.d($composer, composableScreen);
                O0.f.b.getClass();
                z_2 factory2 = e_2.b;
                $composer.d0();
                if ($composer.S) {
                    $composer.k(factory2);
                } else {
                    $composer.n0();
                }
                a0.r_2.A($composer, measurePolicy, e_2.e);
                a0.r_2.A($composer, currentCompositionLocalMap2, e_2.d);
                a0.r_2.s($composer, currentCompositeKeyHash2, e_2.f);
                a0.r_2.w($composer, e_2.g);
                a0.r_2.A($composer, materializedModifier2, e_2.c);
                g_2 icon5 = y1_2.T();
                long tint11 = AppColors.secondaryContent;
                // This icon gets null for both its description and its modifier, and passes 48 and
                // 4 where the other icons pass 432 and 0.
                N_2.a(icon5, null, null, tint11, $composer, 48, 4);
                // This ends the sequence started at d0(), with the single icon placed before it.
                $composer.p(true);
                break;
        }
        return unit;
    }
}
