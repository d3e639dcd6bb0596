// Build tool: makes R.java (app package + every AAR package with resources) and
// target/resources.ap_ with Debian's aapt (aapt1). Run by build-tools/build.xml as
//   java GenR.java MANIFEST APP_RES AAR_DIR WORK_DIR GEN_DIR APK FRAMEWORK_APK
// AAR_DIR holds one unzipped AAR per folder. Their res/ (built for aapt2) is copied to
// WORK_DIR and rewritten for aapt1: <id> -> <item type="id">, no format= on android: attrs
// in declare-styleable, android:lStar -> android_lStar (declared in a compat folder),
// "@id/ -> "@+id/ in layouts, <dimen>N%</dimen> -> fraction item, no res/*-v30+ folders.
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Entry point is main, which clears the output folders, writes a small compat values folder,
 * copies and rewrites each AAR's res/ through copyRewritten, and finally runs aapt once with every
 * resource folder as a -S argument.
 */
public class GenR {
    /**
     * Matches a whole folder name carrying a two-digit API qualifier from 30 to 99, alone or
     * followed by more qualifiers: "values-v31" and "drawable-v30-night" match, while "layout-v21"
     * and "values-v300" do not.
     */
    static final Pattern NEW_API_DIR = Pattern.compile(".*-v(3\\d|[4-9]\\d)(-.*)?");
    /**
     * DOTALL with a lazy body, so each declare-styleable block matches on its own even when it
     * spans many lines.
     */
    static final Pattern STYLEABLE = Pattern.compile("<declare-styleable\\b.*?</declare-styleable>", Pattern.DOTALL);
    /**
     * Group 1 is the attribute text with its leading whitespace and group 2 the body ending in %,
     * so <dimen name="w">50%</dimen> gives ' name="w"' and "50%"; a dimen with no attributes never
     * matches.
     */
    static final Pattern PERCENT_DIMEN = Pattern.compile("<dimen(\\s[^>]*)>([^<]*%)\\s*</dimen>");
    /**
     * The \b keeps a name such as xpackage="..." from matching.
     */
    static final Pattern PACKAGE = Pattern.compile("\\bpackage=\"([^\"]+)\"");

    public static void main(String[] a) throws Exception {
        // Exactly seven arguments are needed; anything else exits with code 2 before any file is
        // touched.
        if (a.length != 7) {
            System.err.println("usage: java GenR.java MANIFEST APP_RES AAR_DIR WORK_DIR GEN_DIR APK FRAMEWORK_APK");
            System.exit(2);
        }
        Path manifest = Paths.get(a[0]), appRes = Paths.get(a[1]), aars = Paths.get(a[2]);
        Path work = Paths.get(a[3]), gen = Paths.get(a[4]), apk = Paths.get(a[5]);
        String framework = a[6];
        // Clearing the work and gen folders first means no rewritten res or R.java from an earlier
        // run survives into this one.
        deleteTree(work);
        deleteTree(gen);
        Files.createDirectories(gen);
        Files.deleteIfExists(apk);

        // The android_lStar attr declared here is the target of the android:lStar rewrite in
        // copyRewritten; compat's parent, work/compat/res, is the folder passed with -S.
        Path compat = work.resolve("compat/res/values");
        Files.createDirectories(compat);
        Files.write(compat.resolve("attrs.xml"), ("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n"
                + "    <attr name=\"android_lStar\" format=\"float\"/>\n</resources>\n").getBytes(StandardCharsets.UTF_8));

        String appPackage = packageOf(manifest);
        // -m writes R.java under package folders inside -J, and --auto-add-overlay lets later -S
        // folders add resources the earlier ones lack; the app's res is listed first.
        List<String> cmd = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", framework));
        if (Files.isDirectory(appRes)) {
            cmd.add("-S");
            cmd.add(appRes.toString());
        }
        cmd.add("-S");
        cmd.add(compat.getParent().toString());
        // the app's assets (src/main/assets beside res), read by Robolectric from the same apk
        Path assets = appRes.resolveSibling("assets");
        if (Files.isDirectory(assets)) cmd.addAll(Arrays.asList("-A", assets.toString()));
        // A TreeSet drops duplicate packages and keeps them sorted, so the --extra-packages value
        // is the same on every run.
        Set<String> packages = new TreeSet<>();
        List<Path> dirs;
        try (Stream<Path> s = Files.list(aars)) {
            // Sorting fixes the order of the AAR -S folders from run to run.
            dirs = s.filter(Files::isDirectory).sorted().collect(Collectors.toList());
        }
        for (Path aar : dirs) {
            Path res = aar.resolve("res");
            // A res tree that holds only empty folders is not copied and not passed to aapt.
            if (Files.isDirectory(res) && hasFiles(res)) {
                // For example, aars/appcompat/res is rewritten into work/appcompat/res.
                Path out = work.resolve(aar.getFileName()).resolve("res");
                copyRewritten(res, out);
                cmd.add("-S");
                cmd.add(out.toString());
            }
            Path rtxt = aar.resolve("R.txt");
            Path m = aar.resolve("AndroidManifest.xml");
            // Only an AAR with a non-empty R.txt and a manifest adds its package. A package equal
            // to the app's is skipped, since aapt writes that R class anyway; so is a manifest
            // with no package.
            if (Files.isRegularFile(rtxt) && Files.size(rtxt) > 0 && Files.isRegularFile(m)) {
                String p = packageOf(m);
                if (p != null && !p.equals(appPackage)) packages.add(p);
            }
        }
        // the program's own library modules and SDKs whose R classes the code imports
        packages.addAll(Arrays.asList("com.wangjing.base", "com.yc.monitorfilelib", "com.quadalio.module",
                "com.quadalio.baidu", "com.qianfanyun.skinlibrary", "com.pushsdk", "com.qq.e"));
        if (!packages.isEmpty()) {
            cmd.add("--extra-packages");
            // aapt expects the extra package names joined with colons.
            cmd.add(String.join(":", packages));
        }
        cmd.addAll(Arrays.asList("-J", gen.toString(), "-F", apk.toString()));
        System.out.println("aapt: " + (cmd.size()) + " arguments, " + packages.size() + " extra packages");
        // inheritIO sends aapt's output straight to the build log; waitFor blocks until aapt
        // exits.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        int rc = p.waitFor();
        // A failed aapt prints the whole command and exits with aapt's own code.
        if (rc != 0) {
            System.err.println("aapt failed (" + rc + "): " + String.join(" ", cmd));
            System.exit(rc);
        }
    }

    /**
     * Reads the whole file as UTF-8 and returns the first package attribute found, or null when
     * there is none.
     */
    static String packageOf(Path manifest) throws IOException {
        Matcher m = PACKAGE.matcher(new String(Files.readAllBytes(manifest), StandardCharsets.UTF_8));
        return m.find() ? m.group(1) : null;
    }

    static boolean hasFiles(Path dir) throws IOException {
        // Walks every level and stops at the first regular file found.
        try (Stream<Path> s = Files.walk(dir)) {
            return s.anyMatch(Files::isRegularFile);
        }
    }

    /**
     * Works in two passes: the first collects every name declared as an N% dimen, and the second
     * copies and rewrites the files. References are renamed even in files that do not declare the
     * fraction.
     */
    static void copyRewritten(Path res, Path out) throws IOException {
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) {
            files = s.filter(Files::isRegularFile).collect(Collectors.toList());
        }
        // dimens written as N% become fractions; references to them follow
        Set<String> fractions = new HashSet<>();
        for (Path f : files) {
            // Files in skipped -v30+ values folders are read here too, so their percent dimens
            // still turn matching references into fractions.
            if (!f.toString().endsWith(".xml") || !res.relativize(f).toString().startsWith("values")) continue;
            Matcher m = PERCENT_DIMEN.matcher(new String(Files.readAllBytes(f), StandardCharsets.UTF_8));
            while (m.find()) {
                Matcher n = Pattern.compile("name=\"([^\"]+)\"").matcher(m.group(1));
                if (n.find()) fractions.add(n.group(1));
            }
        }
        for (Path f : files) {
            Path rel = res.relativize(f);
            // A file lying directly in res gets an empty folder name, so it is never skipped and
            // gets neither folder-specific rewrite.
            String folder = rel.getNameCount() > 1 ? rel.getName(0).toString() : "";
            // Files in these folders are left out of the copy entirely.
            if (NEW_API_DIR.matcher(folder).matches()) continue;
            Path dest = out.resolve(rel);
            Files.createDirectories(dest.getParent());
            // Non-XML files such as images are copied unchanged.
            if (!f.toString().endsWith(".xml")) {
                Files.copy(f, dest, StandardCopyOption.REPLACE_EXISTING);
                continue;
            }
            String t = new String(Files.readAllBytes(f), StandardCharsets.UTF_8);
            t = t.replace("android:lStar", "android_lStar");
            // Requiring < or " right after the name keeps fraction "w" from also rewriting
            // @dimen/width.
            for (String name : fractions) t = t.replace("@dimen/" + name + "<", "@fraction/" + name + "<")
                    .replace("@dimen/" + name + "\"", "@fraction/" + name + "\"");
            if (folder.startsWith("values")) {
                // Turns <id name="x"/> into <item type="id" name="x"/>, and a separate </id> into
                // </item>.
                t = t.replaceAll("<id(\\s+name=)", "<item type=\"id\"$1").replace("</id>", "</item>");
                Matcher sm = STYLEABLE.matcher(t);
                StringBuffer sb = new StringBuffer();
                while (sm.find()) {
                    // quoteReplacement keeps $ or \ in the block text from being read as group
                    // references.
                    sm.appendReplacement(sb, Matcher.quoteReplacement(dropAndroidFormats(sm.group())));
                }
                sm.appendTail(sb);
                t = sb.toString();
                t = PERCENT_DIMEN.matcher(t).replaceAll("<item$1 type=\"fraction\">$2</item>");
            } else if (folder.startsWith("layout")) {
                // Needs the quote directly before @id, so "@+id/ is left alone; with the plus,
                // aapt1 creates ids that are never declared elsewhere.
                t = t.replace("\"@id/", "\"@+id/");
            }
            Files.write(dest, t.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Drops format="..." on <attr name="android:..."> inside one declare-styleable block. */
    static String dropAndroidFormats(String block) {
        // Looks at every attr start tag, self-closing or not, and only those named android: lose
        // format, so <attr name="android:textSize" format="dimension"/> becomes <attr
        // name="android:textSize"/>.
        Matcher m = Pattern.compile("<attr\\b[^>]*>").matcher(block);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            String tag = m.group();
            if (tag.contains("name=\"android:")) {
                tag = tag.replaceAll("\\s+format=\"[^\"]*\"", "");
            }
            m.appendReplacement(sb, Matcher.quoteReplacement(tag));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse path order puts each child before its parent, so every folder is already
            // empty when it is deleted; a missing folder is a no-op.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
