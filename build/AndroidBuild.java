// Build step run by Maven (exec-maven-plugin), with the JDK alone.
// "main": unpacks the main AARs' classes into target/classes and their res/ into target/aar-res,
//         runs Debian's aapt once over the app's res/ and theirs to make every R class and the
//         resource APK, and writes the test_config.properties through which Robolectric finds them.
// "test": unpacks the test-scope AARs' classes into target/test-classes.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

public class AndroidBuild {
  /**
   * aapt writes the main R class into this package, and the same name goes into the Robolectric
   * config, so both must agree.
   */
  static final String APP_PACKAGE = "es.belletor.presentation";

  public static void main(String[] args) throws Exception {
    // args[0] picks the mode, args[1] is the target directory and, for main, args[2] is the jar
    // given to aapt -I; any first argument other than "test" runs the main path.
    Path target = Paths.get(args[1]);
    if (args[0].equals("test")) {
      // Nulls for the res and package outputs make unpack extract only jars.
      unpack(target.resolve("aars-test"), target.resolve("test-classes"), null, null, null);
      return;
    }
    Path base = target.getParent();
    List<String> resDirs = new ArrayList<>();
    // TreeSet keeps names sorted and unique, so the --extra-packages list is stable and a package
    // shared by several AARs appears once.
    Set<String> packages = new TreeSet<>(Collections.singleton("es.belletor.data"));
    unpack(target.resolve("aars-main"), target.resolve("classes"), target.resolve("aar-res"), resDirs, packages);

    // Relative to the working directory, as is src/main/res below, so the step must run from the
    // module root.
    Path manifest = Paths.get("src/main/AndroidManifest.xml").toAbsolutePath();
    Path apk = target.resolve("robolectric/resources.ap_");
    Path rDir = target.resolve("generated-sources/r");
    Files.createDirectories(apk.getParent());
    Files.createDirectories(rDir);
    // -S directories are searched left to right with the first match winning, so the app's own res
    // overrides AAR values; --auto-add-overlay lets later ones add new resources.
    List<String> cmd = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "-m", "--auto-add-overlay",
        "--no-version-vectors", "-M", manifest.toString(), "-S", "src/main/res"));
    for (String dir : resDirs) { cmd.add("-S"); cmd.add(dir); }
    // Packages are joined with colons, e.g. {"a.b", "es.belletor.data"} becomes
    // "a.b:es.belletor.data", and aapt writes an R class in each.
    cmd.addAll(Arrays.asList("-I", args[2], "-J", rDir.toString(), "--custom-package", APP_PACKAGE,
        "--extra-packages", String.join(":", packages), "-F", apk.toString()));
    Process aapt = new ProcessBuilder(cmd).inheritIO().start();
    // A nonzero exit throws, failing the Maven execution before the config is written.
    if (aapt.waitFor() != 0) throw new IllegalStateException("aapt failed");

    Path config = target.resolve("generated-test-resources/com/android/tools/test_config.properties");
    Files.createDirectories(config.getParent());
    // The APK path is made absolute so it resolves whatever directory the tests run from.
    Files.write(config, Arrays.asList(
        "android_merged_manifest=" + manifest,
        "android_resource_apk=" + apk.toAbsolutePath(),
        "android_custom_package=" + APP_PACKAGE));
  }

  /** Unzips each AAR's classes.jar and libs/*.jar into classes, and (main only) its res/ and package. */
  static void unpack(Path aars, Path classes, Path resOut, List<String> resDirs, Set<String> packages)
      throws IOException {
    if (!Files.isDirectory(aars)) return;
    // Takes the first package attribute in the raw manifest text, without XML parsing.
    Pattern packageAttr = Pattern.compile("package=\"([^\"]+)\"");
    List<Path> files = new ArrayList<>();
    try (DirectoryStream<Path> stream = Files.newDirectoryStream(aars, "*.aar")) { stream.forEach(files::add); }
    // Sorting makes output repeatable; when two AARs hold the same file, the later one by name
    // overwrites it.
    Collections.sort(files);
    for (Path aar : files) {
      // e.g. foo.aar gives foo, and its res/values/values.xml lands in
      // aar-res/foo/res/values/values.xml, keeping each AAR's resources apart.
      String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
      boolean hasRes = false;
      try (ZipFile zip = new ZipFile(aar.toFile())) {
        for (ZipEntry entry : Collections.list(zip.entries())) {
          String path = entry.getName();
          if (entry.isDirectory()) continue;
          if (path.equals("classes.jar") || (path.startsWith("libs/") && path.endsWith(".jar"))) {
            extractJar(zip.getInputStream(entry), classes);
          } else if (resOut != null && path.startsWith("res/")) {
            copy(zip.getInputStream(entry), resOut.resolve(name).resolve(path));
            hasRes = true;
          } else if (packages != null && path.equals("AndroidManifest.xml")) {
            String text = new String(zip.getInputStream(entry).readAllBytes(), "UTF-8");
            Matcher m = packageAttr.matcher(text);
            if (m.find()) packages.add(m.group(1));
          }
        }
      }
      // Only AARs that held at least one res file add an -S entry.
      if (hasRes) resDirs.add(resOut.resolve(name).resolve("res").toString());
    }
  }

  /**
   * Reads the nested jar as a stream without writing it to disk; META-INF entries are skipped so
   * the jars' manifests and signatures stay out of classes.
   */
  static void extractJar(InputStream in, Path classes) throws IOException {
    ZipInputStream jar = new ZipInputStream(in);
    for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
      if (!e.isDirectory() && !e.getName().startsWith("META-INF/")) copy(jar, classes.resolve(e.getName()));
    }
  }

  static void copy(InputStream in, Path to) throws IOException {
    Files.createDirectories(to.getParent());
    Files.copy(in, to, StandardCopyOption.REPLACE_EXISTING);
  }
}
