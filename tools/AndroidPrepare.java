/*
 * main sets the static repo path before any other step, since every Aar path is derived from it,
 * and then runs the steps in a fixed order, each feeding the next: the AAR list drives downloads,
 * unpacking decides which libraries reach aapt, and aapt's R.txt feeds the library R classes. Each
 * step keeps a marker so repeated runs do little. deps.txt is reused until pom.xml is newer, each
 * unpacked AAR carries a .unpacked stamp, and installed jars are compared byte for byte.
 * resources.stamp holds a fingerprint of the resource inputs. mvn and aapt run as child processes,
 * and a non-zero exit stops the run with an IllegalStateException.
 */
import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Prepares the Android parts that Maven cannot do by itself. Run from the project root:
 * {@code java tools/AndroidPrepare.java} (build.sh does it before {@code mvn test}).
 *
 * <ol>
 *   <li>Installs the Maven build extension local.build:aar-as-jar:1 (tools/aar-as-jar) into the
 *       local repository; pom.xml declares it, so this comes before any mvn call on the project.
 *   <li>Lists the project's dependency graph with {@code mvn dependency:tree} (POMs only, so it
 *       works before any AAR classes exist) and picks the nodes whose POM says packaging aar.
 *   <li>Downloads those .aar files (one extra mvn run on a generated POM without the extension).
 *   <li>Unpacks each AAR under build/android/aars and installs its classes.jar into the local
 *       Maven repository as {@code <artifactId>-<version>.jar}, which is where the aar-as-jar
 *       extension makes Maven look for type "aar" (and plain jar-typed references to AARs).
 *   <li>Runs aapt on the app's manifest/res/assets plus every AAR's res, linked against Debian's
 *       framework-res.apk (API 29; android:lStar is dropped from library styleables).
 *       Output: build/android/resources.ap_, gen/ (the app's R.java), R.txt.
 *   <li>Writes an R class for every library package from the library's own R.txt, with the
 *       final ids taken from the app's R.txt (like AGP's non-transitive R classes).
 *   <li>Writes build/android/test-resources/com/android/tools/test_config.properties so that
 *       Robolectric loads the resource apk, the merged manifest and the assets.
 * </ol>
 */
public class AndroidPrepare {
    /** Debian's framework resources (API 29), which aapt links against (package android-framework-res). */
    static final String LINK_FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    /**
     * All paths are resolved against the working directory, so pom.xml and src/main are only found
     * when the program starts from the project root.
     */
    static final Path ROOT = Paths.get(System.getProperty("user.dir")).toAbsolutePath();
    static final Path OUT = ROOT.resolve("build/android");
    static final Path MANIFEST = ROOT.resolve("src/main/AndroidManifest.xml");
    static final Path RES = ROOT.resolve("src/main/res");
    static final Path ASSETS = ROOT.resolve("src/main/assets");
    /**
     * Local Maven repository; main sets it first, and the Aar path methods throw a
     * NullPointerException until then.
     */
    static Path repo;
    /**
     * Turned on with -Dverbose=true; every mvn and aapt command line is then logged, and aapt's
     * output when it has any.
     */
    static boolean verbose = Boolean.getBoolean("verbose");

    /**
     * Coordinates of one AAR and its files in the Maven repository layout: for g=a.b, a=c, v=1 the
     * .aar is repo/a/b/c/1/c-1.aar, and the unpacked copy goes to build/android/aars/a.b/c-1.
     */
    record Aar(String g, String a, String v) {
        String key() { return g + ":" + a + ":" + v; }
        Path dir() { return repo.resolve(g.replace('.', '/')).resolve(a).resolve(v); }
        Path aarFile() { return dir().resolve(a + "-" + v + ".aar"); }
        Path jarFile() { return dir().resolve(a + "-" + v + ".jar"); }
        Path pomFile() { return dir().resolve(a + "-" + v + ".pom"); }
        Path unpacked() { return OUT.resolve("aars").resolve(g).resolve(a + "-" + v); }
    }

    public static void main(String[] args) throws Exception {
        long t0 = System.nanoTime();
        repo = localRepo();
        Files.createDirectories(OUT);

        // The extension goes in first: pom.xml declares it, so the dependency:tree run inside
        // aarDependencies needs it installed.
        installExtension();
        List<Aar> aars = aarDependencies();
        fetchMissing(aars);
        int installed = 0;
        List<Aar> libs = new ArrayList<>();
        for (Aar aar : aars) {
            // unpack returns true only when the artifact's jar was written; an AAR without
            // classes.jar stays out of libs, so its resources and manifest are not used either.
            if (unpack(aar)) installed++;
            if (Files.exists(aar.unpacked().resolve("classes.jar"))) libs.add(aar);
        }
        boolean res = resources(libs, Paths.get(LINK_FRAMEWORK));
        log(String.format("android-prepare: %d AARs (%d classes.jar installed), resources %s, %.1f s",
                aars.size(), installed, res ? "rebuilt" : "up to date", (System.nanoTime() - t0) / 1e9));
    }

    // ---------------------------------------------------------------- dependencies

    static Path localRepo() throws IOException {
        // MAVEN_REPO_LOCAL wins; mvn passes the same variable on as -Dmaven.repo.local, so both
        // look at one repository.
        String env = System.getenv("MAVEN_REPO_LOCAL");
        if (env != null && !env.isEmpty()) return Paths.get(env);
        Path home = Paths.get(System.getProperty("user.home"));
        Path settings = home.resolve(".m2/settings.xml");
        if (Files.exists(settings)) {
            // XML comments are stripped first so a commented-out localRepository is ignored; only
            // ${user.home} is expanded in the path.
            Matcher m = Pattern.compile("<localRepository>\\s*(.*?)\\s*</localRepository>")
                    .matcher(Files.readString(settings).replaceAll("(?s)<!--.*?-->", ""));
            if (m.find()) return Paths.get(m.group(1).replace("${user.home}", home.toString()));
        }
        return home.resolve(".m2/repository");
    }

    /**
     * Splits group:artifact:version; extra parts are ignored and fewer than three throw
     * ArrayIndexOutOfBoundsException.
     */
    static Aar gav(String s) {
        String[] p = s.split(":");
        return new Aar(p[0], p[1], p[2]);
    }

    /** Packs tools/aar-as-jar into the local repository as local.build:aar-as-jar:1 (if changed). */
    static void installExtension() throws IOException {
        Path src = ROOT.resolve("tools/aar-as-jar");
        var bytes = new java.io.ByteArrayOutputStream();
        try (var zout = new java.util.zip.ZipOutputStream(bytes); Stream<Path> files = Files.walk(src)) {
            // Files are zipped in sorted order with a fixed entry time, so the same sources always
            // give the same bytes and the jar is rewritten only when a file really changed.
            for (Path p : (Iterable<Path>) files.filter(Files::isRegularFile).sorted()::iterator) {
                ZipEntry e = new ZipEntry(src.relativize(p).toString().replace('\\', '/'));
                e.setTime(0);
                zout.putNextEntry(e);
                zout.write(Files.readAllBytes(p));
                zout.closeEntry();
            }
        }
        Path dir = repo.resolve("local/build/aar-as-jar/1");
        Files.createDirectories(dir);
        Path jar = dir.resolve("aar-as-jar-1.jar");
        if (!Files.exists(jar) || !java.util.Arrays.equals(Files.readAllBytes(jar), bytes.toByteArray())) {
            Files.write(jar, bytes.toByteArray());
        }
        Path pom = dir.resolve("aar-as-jar-1.pom");
        // The POM is written once and never updated.
        if (!Files.exists(pom)) {
            Files.writeString(pom, "<project xmlns=\"http://maven.apache.org/POM/4.0.0\"><modelVersion>4.0.0</modelVersion>"
                    + "<groupId>local.build</groupId><artifactId>aar-as-jar</artifactId><version>1</version></project>\n");
        }
    }

    /** Every node of the dependency graph (all scopes) whose POM has packaging aar, in tree order. */
    static List<Aar> aarDependencies() throws Exception {
        Path tree = OUT.resolve("deps.txt");
        Path pom = ROOT.resolve("pom.xml");
        boolean fresh = false;
        // The tree is recomputed when deps.txt is missing or older than pom.xml.
        if (!Files.exists(tree) || Files.getLastModifiedTime(tree).compareTo(Files.getLastModifiedTime(pom)) < 0) {
            dependencyTree(tree);
            fresh = true;
        }
        // At most two parses: if a reused tree names a POM that is not in the local repository,
        // the tree is regenerated once; a fresh tree with a missing POM is an error.
        while (true) {
            List<Aar> aars = parseTree(tree);
            if (aars != null) return aars;
            if (fresh) throw new IllegalStateException("dependency:tree did not download every POM");
            dependencyTree(tree); // e.g. another local repository since the last run
            fresh = true;
        }
    }

    static void dependencyTree(Path out) throws Exception {
        // With the aar-as-jar extension active, exactly as the real build will mediate versions.
        // dependency:tree only needs POMs, so it works before the classes.jar files exist.
        mvn(ROOT, "dependency:tree", "-DoutputFile=" + out);
    }

    /** The AAR nodes of a dependency:tree text file, or null if a POM is not in the local repo. */
    static List<Aar> parseTree(Path tree) throws IOException {
        // Matches the coordinates at the end of a tree line,
        // group:artifact:type[:classifier]:version:scope; for "+- a.b:c:aar:1:compile" it gives
        // group a.b, artifact c, version 1. The type is not checked, because whether a node is an
        // AAR is read from its POM.
        Pattern node = Pattern.compile("([\\w.\\-]+):([\\w.\\-]+):([\\w.\\-]+):(?:([\\w.\\-]+):)?([^:\\s]+):(\\w+)\\s*$");
        Map<String, Aar> out = new LinkedHashMap<>();
        for (String line : Files.readAllLines(tree)) {
            Matcher m = node.matcher(line);
            if (!m.find() || m.group(4) != null) continue; // classifier artifacts are never AARs here
            Aar a = new Aar(m.group(1), m.group(2), m.group(5));
            if (!Files.exists(a.pomFile())) return null;
            // putIfAbsent keeps the first appearance, so an artifact listed under several parents
            // is returned once, in tree order.
            if (Files.readString(a.pomFile()).contains("<packaging>aar</packaging>")) out.putIfAbsent(a.key(), a);
        }
        return new ArrayList<>(out.values());
    }

    static void fetchMissing(List<Aar> aars) throws Exception {
        StringBuilder deps = new StringBuilder();
        int n = 0;
        for (Aar a : aars) {
            // An .aar already in the local repository is not downloaded again.
            if (Files.exists(a.aarFile())) continue;
            deps.append(dep(a, "aar"));
            n++;
        }
        // When every .aar is already present, no mvn run happens.
        if (n == 0) return;
        log("android-prepare: downloading " + n + " artifacts");
        Path dir = OUT.resolve("fetch");
        Files.createDirectories(dir);
        Files.writeString(dir.resolve("pom.xml"), "<project xmlns=\"http://maven.apache.org/POM/4.0.0\">"
                + "<modelVersion>4.0.0</modelVersion><groupId>local</groupId><artifactId>aar-fetch</artifactId>"
                + "<version>1</version><packaging>pom</packaging><dependencies>\n" + deps + "</dependencies></project>\n");
        // This POM has no aar-as-jar extension, so type aar means the .aar file here.
        mvn(dir, "org.apache.maven.plugins:maven-dependency-plugin:3.8.1:resolve");
    }

    static String dep(Aar a, String type) {
        return "<dependency><groupId>" + a.g() + "</groupId><artifactId>" + a.a() + "</artifactId><version>" + a.v()
                + "</version><type>" + type + "</type><exclusions><exclusion><groupId>*</groupId>"
                + "<artifactId>*</artifactId></exclusion></exclusions></dependency>\n";
    }

    /**
     * Every run starts in the project root with inherited console I/O; -q and -B keep Maven quiet
     * and non-interactive, and -f selects a POM elsewhere. A non-zero exit throws with the full
     * command line.
     */
    static void mvn(Path dir, String... args) throws Exception {
        List<String> cmd = new ArrayList<>(List.of("mvn", "-q", "-B"));
        String repoEnv = System.getenv("MAVEN_REPO_LOCAL");
        if (repoEnv != null && !repoEnv.isEmpty()) cmd.add("-Dmaven.repo.local=" + repoEnv);
        if (!dir.equals(ROOT)) cmd.addAll(List.of("-f", dir.resolve("pom.xml").toString()));
        cmd.addAll(List.of(args));
        if (verbose) log("+ " + String.join(" ", cmd));
        Process p = new ProcessBuilder(cmd).directory(ROOT.toFile()).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("failed: " + String.join(" ", cmd));
    }

    // ---------------------------------------------------------------- AARs

    /** Unpacks the AAR (once) and installs its classes.jar as the artifact's .jar. Returns true if installed. */
    static boolean unpack(Aar aar) throws IOException {
        Path dir = aar.unpacked();
        Path stamp = dir.resolve(".unpacked");
        // The stamp is the AAR's size and modification time in milliseconds joined by @; when
        // either changes, the folder is deleted and unpacked again.
        String id = Files.size(aar.aarFile()) + "@" + Files.getLastModifiedTime(aar.aarFile()).toMillis();
        if (!Files.exists(stamp) || !Files.readString(stamp).equals(id)) {
            deleteTree(dir);
            Files.createDirectories(dir);
            try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(aar.aarFile()))) {
                for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                    String name = e.getName();
                    if (e.isDirectory() || name.contains("..")) continue;
                    // Only what later steps read is extracted: classes.jar and libs for the
                    // installed jar, R.txt and the manifest for R classes and activities, res and
                    // assets for aapt.
                    boolean keep = name.equals("classes.jar") || name.equals("R.txt") || name.equals("AndroidManifest.xml")
                            || name.startsWith("res/") || name.startsWith("assets/") || name.startsWith("libs/");
                    if (!keep) continue;
                    Path target = dir.resolve(name);
                    Files.createDirectories(target.getParent());
                    if (name.startsWith("res/values") && name.endsWith(".xml")) {
                        Files.writeString(target, sanitizeValues(new String(zin.readAllBytes(), StandardCharsets.UTF_8)));
                    } else {
                        // Files.copy reads the ZipInputStream only up to the end of the current
                        // entry.
                        Files.copy(zin, target, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
            // The stamp is written after all entries, so an interrupted unpack is redone on the
            // next run.
            Files.writeString(stamp, id);
        }
        Path classes = dir.resolve("classes.jar");
        if (!Files.exists(classes)) return false; // KMP "anchor" AAR: the real code is in the -android artifact
        List<Path> libJars = new ArrayList<>();
        if (Files.isDirectory(dir.resolve("libs"))) {
            try (DirectoryStream<Path> s = Files.newDirectoryStream(dir.resolve("libs"), "*.jar")) { s.forEach(libJars::add); }
        }
        if (!libJars.isEmpty()) { // e.g. emoji2's libs/repackaged.jar: merge it into the installed jar
            Path merged = dir.resolve("classes-merged.jar");
            // The merged jar is built once per unpack, since a re-unpack deletes the folder;
            // classes.jar goes first, so its entries win over same-named ones from libs.
            if (!Files.exists(merged)) {
                libJars.add(0, classes);
                mergeJars(libJars, merged);
            }
            classes = merged;
        }
        Path jar = aar.jarFile();
        // A jar that is already identical is not copied again and counts as not installed in
        // main's summary.
        if (Files.exists(jar) && Files.size(jar) == Files.size(classes) && Files.mismatch(jar, classes) == -1) return false;
        Files.copy(classes, jar, StandardCopyOption.REPLACE_EXISTING);
        return true;
    }

    /**
     * aapt 1 does not know the aapt2 shorthand {@code <id name="x"/>}; API 29's framework has no
     * android:lStar (API 31), so that attribute is dropped from the libraries' styleables.
     */
    static String sanitizeValues(String xml) {
        // For example <id name="x"/> becomes <item type="id" name="x"/>, and <attr
        // name="android:lStar"/> is removed.
        return xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                .replaceAll("<attr name=\"android:lStar\"\\s*/>", "");
    }

    // ---------------------------------------------------------------- resources

    static boolean resources(List<Aar> libs, Path frameworkJar) throws Exception {
        List<Path> resDirs = new ArrayList<>();
        // App res comes first, then each library in dependency-tree order, so by the -S priority
        // order the app's resources override the libraries'.
        if (Files.isDirectory(RES)) resDirs.add(RES);
        for (Aar a : libs) {
            Path r = a.unpacked().resolve("res");
            if (Files.isDirectory(r)) resDirs.add(r);
        }
        List<Path> assetDirs = new ArrayList<>();
        if (Files.isDirectory(ASSETS)) assetDirs.add(ASSETS);
        for (Aar a : libs) {
            Path r = a.unpacked().resolve("assets");
            if (Files.isDirectory(r)) assetDirs.add(r);
        }
        Path apk = OUT.resolve("resources.ap_");
        Path stampFile = OUT.resolve("resources.stamp");
        String stamp = fingerprint(resDirs, assetDirs, libs);
        Path cfg = OUT.resolve("test-resources/com/android/tools/test_config.properties");
        // aapt is skipped only when its outputs and the Robolectric config all exist and the
        // stored fingerprint matches.
        if (Files.exists(apk) && Files.exists(cfg) && Files.isDirectory(OUT.resolve("gen"))
                && Files.exists(stampFile) && Files.readString(stampFile).equals(stamp)) return false;

        String appPackage = mergeManifest(libs);
        Path assets = OUT.resolve("assets");
        deleteTree(assets);
        Files.createDirectories(assets);
        for (Path d : assetDirs) copyTree(d, assets); // first one wins
        Path gen = OUT.resolve("gen");
        deleteTree(gen);
        Files.createDirectories(gen);

        // -M points at the merged manifest written just above; --output-text-symbols puts R.txt
        // into build/android, where libraryRClasses reads it, and --auto-add-overlay lets later -S
        // folders add resources that earlier ones lack.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m",
                "-M", OUT.resolve("AndroidManifest.xml").toString(),
                "-I", frameworkJar.toString(),
                "-F", apk.toString(), "-J", gen.toString(), "-A", assets.toString(),
                "--output-text-symbols", OUT.toString(), "--auto-add-overlay", "--no-version-vectors"));
        for (Path d : resDirs) cmd.addAll(List.of("-S", d.toString())); // left to right = highest priority first
        if (verbose) log("+ " + String.join(" ", cmd));
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // Output is read to the end before waitFor, with stderr merged in, so aapt cannot block on
        // a full pipe; it is shown on failure or in verbose mode.
        String output = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed:\n" + output);
        if (verbose && !output.isBlank()) log(output);

        // Needs the app's R.txt that aapt has just written.
        int classes = libraryRClasses(libs, appPackage, gen);

        Files.createDirectories(cfg.getParent());
        Properties props = new Properties();
        props.setProperty("android_resource_apk", apk.toString());
        props.setProperty("android_merged_manifest", OUT.resolve("AndroidManifest.xml").toString());
        props.setProperty("android_merged_assets", assets.toString());
        props.setProperty("android_custom_package", appPackage);
        try (var w = Files.newBufferedWriter(cfg)) { props.store(w, "written by tools/AndroidPrepare.java"); }
        // The fingerprint is stored last, so a run that fails earlier leaves no matching stamp and
        // the next run links again.
        Files.writeString(stampFile, stamp);
        log("android-prepare: aapt linked " + resDirs.size() + " res dirs, R classes for " + appPackage
                + " and " + classes + " library packages");
        return true;
    }

    /** App manifest plus the {@code <activity>} entries of the AARs (e.g. ui-test-manifest's ComponentActivity). */
    static String mergeManifest(List<Aar> libs) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        // Namespace awareness is needed for getAttributeNS to find android:name.
        f.setNamespaceAware(true);
        Document app = f.newDocumentBuilder().parse(MANIFEST.toFile());
        String pkg = app.getDocumentElement().getAttribute("package");
        Element application = (Element) app.getElementsByTagName("application").item(0);
        // Fully qualified names of the activities already in the manifest; a library activity
        // whose name is already here is not added again.
        Set<String> declared = new LinkedHashSet<>();
        NodeList own = application.getElementsByTagName("activity");
        for (int i = 0; i < own.getLength(); i++) declared.add(className(pkg, ((Element) own.item(i)).getAttributeNS(ANDROID, "name")));
        for (Aar a : libs) {
            Path m = a.unpacked().resolve("AndroidManifest.xml");
            if (!Files.exists(m)) continue;
            Document lib = f.newDocumentBuilder().parse(m.toFile());
            String libPkg = lib.getDocumentElement().getAttribute("package");
            NodeList acts = lib.getElementsByTagName("activity");
            for (int i = 0; i < acts.getLength(); i++) {
                Element act = (Element) acts.item(i);
                String name = className(libPkg, act.getAttributeNS(ANDROID, "name"));
                if (!declared.add(name)) continue;
                Element copy = (Element) app.importNode(act, true);
                // The copy's name is made fully qualified against the library's package, since a
                // relative name would otherwise be read against the app's package.
                copy.setAttributeNS(ANDROID, "android:name", name);
                application.appendChild(copy);
            }
        }
        StringWriter sw = new StringWriter();
        var t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.INDENT, "yes");
        t.transform(new DOMSource(app), new StreamResult(sw));
        Files.writeString(OUT.resolve("AndroidManifest.xml"), sw.toString());
        // Returned for libraryRClasses, which leaves this package to aapt's own R.java, and for
        // the Robolectric config.
        return pkg;
    }

    static final String ANDROID = "http://schemas.android.com/apk/res/android";

    static String className(String pkg, String name) {
        // With pkg a.b: .Main gives a.b.Main, Main gives a.b.Main, and x.Y stays as it is.
        return name.startsWith(".") ? pkg + name : name.contains(".") ? name : pkg + "." + name;
    }

    /**
     * One R class per library package, holding the symbols of that library's R.txt (its own
     * resources; AndroidX uses non-transitive R classes) with the final values from the app's R.txt.
     */
    static int libraryRClasses(List<Aar> libs, String appPackage, Path gen) throws Exception {
        // Each R.txt line reads type kind name value, and the value may contain spaces; for "int
        // string title 0x7f010000" the key is "string title" and the stored value "int
        // 0x7f010000".
        Map<String, String> values = new LinkedHashMap<>();
        for (String line : Files.readAllLines(OUT.resolve("R.txt"))) {
            String[] p = line.split(" ", 4);
            if (p.length == 4) values.put(p[1] + " " + p[2], p[0] + " " + p[3]);
        }
        Map<String, Map<String, TreeMap<String, String>>> byPackage = new TreeMap<>();
        int missing = 0;
        for (Aar a : libs) {
            Path rtxt = a.unpacked().resolve("R.txt");
            Path man = a.unpacked().resolve("AndroidManifest.xml");
            if (!Files.exists(rtxt) || !Files.exists(man)) continue;
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(man));
            // A library whose package equals the app's is skipped, as aapt already generated that
            // R class; libraries sharing one package merge into one class.
            if (!m.find() || m.group(1).equals(appPackage)) continue;
            Map<String, TreeMap<String, String>> types = byPackage.computeIfAbsent(m.group(1), k -> new TreeMap<>());
            for (String line : Files.readAllLines(rtxt)) {
                String[] p = line.split(" ", 4);
                if (p.length != 4) continue;
                String v = values.get(p[1] + " " + p[2]);
                // A symbol absent from the app's R.txt keeps the library's own value and is
                // counted for the warning below.
                if (v == null) { missing++; v = p[0] + " " + p[3]; }
                types.computeIfAbsent(p[1], k -> new TreeMap<>()).put(p[2], v);
            }
        }
        int written = 0;
        for (var e : byPackage.entrySet()) {
            if (e.getValue().isEmpty()) continue;
            written++;
            StringBuilder sb = new StringBuilder("/* generated by tools/AndroidPrepare.java */\npackage ")
                    .append(e.getKey()).append(";\n\npublic final class R {\n    private R() {}\n");
            for (var type : e.getValue().entrySet()) {
                sb.append("    public static final class ").append(type.getKey()).append(" {\n        private ")
                        .append(type.getKey()).append("() {}\n");
                for (var sym : type.getValue().entrySet()) {
                    String[] tv = sym.getValue().split(" ", 2);
                    // Styleable arrays come as int[] with their brace-enclosed value text copied
                    // as is.
                    if (tv[0].equals("int[]")) {
                        sb.append("        public static final int[] ").append(sym.getKey()).append(" = ")
                                .append(tv[1]).append(";\n");
                    } else {
                        sb.append("        public static final int ").append(sym.getKey()).append(" = ")
                                .append(tv[1]).append(";\n");
                    }
                }
                sb.append("    }\n");
            }
            sb.append("}\n");
            // Written into gen next to the app's R.java.
            Path file = gen.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(file.getParent());
            Files.writeString(file, sb);
        }
        if (missing > 0) log("android-prepare: WARNING " + missing + " library R symbols not found in the app's R.txt");
        return written;
    }

    // ---------------------------------------------------------------- helpers

    static String fingerprint(List<Path> resDirs, List<Path> assetDirs, List<Aar> libs) throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        // The digest covers the manifest, the framework path, this program's source, each
        // library's coordinates, and every path, size and modification time under the res and
        // asset folders; file contents are not hashed.
        md.update(Files.readAllBytes(MANIFEST));
        md.update(LINK_FRAMEWORK.getBytes(StandardCharsets.UTF_8));
        md.update(Files.readAllBytes(ROOT.resolve("tools/AndroidPrepare.java")));
        for (Aar a : libs) md.update(a.key().getBytes(StandardCharsets.UTF_8));
        List<Path> dirs = new ArrayList<>(resDirs);
        dirs.addAll(assetDirs);
        for (Path d : dirs) {
            try (Stream<Path> s = Files.walk(d)) {
                // Walked in sorted order so the same tree always gives the same digest.
                for (Path p : (Iterable<Path>) s.sorted()::iterator) {
                    md.update(p.toString().getBytes(StandardCharsets.UTF_8));
                    if (Files.isRegularFile(p)) {
                        md.update(Long.toString(Files.size(p)).getBytes(StandardCharsets.UTF_8));
                        md.update(Long.toString(Files.getLastModifiedTime(p).toMillis()).getBytes(StandardCharsets.UTF_8));
                    }
                }
            }
        }
        return HexFormat.of().formatHex(md.digest());
    }

    static void mergeJars(List<Path> jars, Path target) throws IOException {
        Set<String> seen = new LinkedHashSet<>();
        try (var zout = new java.util.zip.ZipOutputStream(Files.newOutputStream(target))) {
            for (Path jar : jars) {
                try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(jar))) {
                    for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                        // Names already taken by an earlier jar are skipped, so the first jar in
                        // the list wins.
                        if (e.isDirectory() || !seen.add(e.getName())) continue;
                        ZipEntry copy = new ZipEntry(e.getName());
                        copy.setTime(e.getTime()); // deterministic: same bytes on every unpack
                        zout.putNextEntry(copy);
                        zin.transferTo(zout);
                        zout.closeEntry();
                    }
                }
            }
        }
    }

    static void copyTree(Path from, Path to) throws IOException {
        try (Stream<Path> s = Files.walk(from)) {
            for (Path p : (Iterable<Path>) s::iterator) {
                // Files already at the target are not overwritten, so the first folder copied in
                // wins.
                Path t = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(t);
                else if (!Files.exists(t)) Files.copy(p, t);
            }
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order puts each child before its parent, e.g. a/b/c before a/b before a, so
            // directories are empty when deleted.
            for (Path p : (Iterable<Path>) s.sorted((x, y) -> y.compareTo(x))::iterator) Files.delete(p);
        }
    }

    static void log(String s) { System.out.println(s); }
}
