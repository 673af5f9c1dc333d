// Runs inside Maven (gmavenplus-plugin, phase generate-sources, after dependency
// resolution).  It does what the Android Gradle plugin would do for a unit-test build:
//  1. every resolved AAR is unpacked to target/aar/...; its classes.jar replaces the
//     .aar as the artifact's file and the artifact is marked "added to classpath", so
//     kotlinc, javac and surefire see the AAR's classes;
//  2. the app's res/ plus every AAR's res/ are linked by Debian's aapt against the
//     API-29 framework-res.apk into target/aapt/resources.ap_, and R.java is generated
//     for the app package and (--extra-packages) for every library package;
//  3. a merged AndroidManifest.xml (app + <activity> entries of the AARs) is written;
//  4. com/android/tools/test_config.properties tells Robolectric where the .ap_,
//     the merged manifest and the package are (Robolectric's "build system API");
//  5. target/test-classpath.txt: the test class path, for tools/start (plain java).
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import java.util.zip.ZipFile
import groovy.xml.XmlSlurper
import groovy.xml.XmlParser
import groovy.xml.XmlNodePrinter

def t0 = System.currentTimeMillis()
def base = project.basedir
def target = new File(project.build.directory)
def aarRoot = new File(target, 'aar')
def aaptDir = new File(target, 'aapt')
def rDir = new File(target, 'generated-sources/r')
def prop = { String k -> session.userProperties[k] ?: project.properties[k] }   // -Dk=v, then pom <properties>
def frameworkRes = new File(prop('android.framework.res') ?: '/usr/share/android-framework-res/framework-res.apk')
def aapt = prop('aapt.executable') ?: 'aapt'
if (!frameworkRes.exists()) throw new IllegalStateException("missing ${frameworkRes}: apt-get install -y aapt android-framework-res")
def ANDROID_NS = 'http://schemas.android.com/apk/res/android'

def unzip = { File zip, File out ->
    new ZipFile(zip).withCloseable { zf ->
        zf.entries().each { e ->
            def f = new File(out, e.name)
            if (!f.canonicalPath.startsWith(out.canonicalPath)) return
            if (e.directory) { f.mkdirs(); return }
            f.parentFile.mkdirs()
            f.withOutputStream { os -> zf.getInputStream(e).withCloseable { os << it } }
        }
    }
}

// --- API-29 compatibility patch for library resources ---------------------------
// Debian's framework-res.apk is API 29 and Debian's aapt is aapt1; AndroidX is built with
// aapt2 against API 34+.  Library XML is rewritten (once, when unpacked) so it links:
//  * <macro name="x">v</macro> (aapt2 only)           -> @macro/x references replaced by v
//  * layout attribute value @id/x (forward reference) -> @+id/x
//  * <dimen name="x">30%</dimen>                      -> <item type="dimen" format="fraction">
//  * <id name="x"/> (aapt2 shorthand)                 -> <item type="id" name="x"/>
//  * duplicate <attr> inside one declare-styleable     -> first kept (aapt1 rejects dupes)
//  * format= on a framework attr (<attr format=.. name="android:X"/>) -> removed
//  * <attr name="android:X"/> with X unknown in API 29 -> <attr name="android_X"/>, defined
//    once in target/aapt/compat-res; the R field keeps its name (Foo_android_X)
//  * android:X="..." attributes / <item name="android:X"> with X unknown in API 29 -> dropped
//  * values or attributes that reference @android:type/name or ?android:attr/name
//    unknown in API 29 (e.g. @android:color/system_accent1_100 in values-v31)   -> dropped
def fw = [:].withDefault { [] as Set }
def dump = [aapt, 'dump', 'resources', frameworkRes.path].execute()
def dumpOut = new StringBuilder(); dump.waitForProcessOutput(dumpOut, new StringBuilder())
dumpOut.eachLine { line ->
    def m = line =~ /^\s+spec resource 0x01\w+ android:([\w-]+)\/([^:]+):/
    if (m.find()) fw[m.group(1)] << m.group(2)
}
def compatAttrs = [] as Set
def known = { String type, String name -> fw[type ?: 'attr'].contains(name) }
def refOk = { String ref ->   // @android:color/x, ?android:attr/x, ?android:x, @*android:type/x
    def m = ref =~ /^([@?])\*?android:(?:([\w-]+)\/)?([\w.]+)$/
    if (!m.find()) return true
    def type = m.group(2) ?: 'attr'
    known(type, m.group(3))
}
def patchRes = { File resDir ->
    int n = 0
    // API 31+ variants lean on framework resources that API 29 lacks (dynamic colours): drop them
    resDir.listFiles().findAll { it.directory && it.name =~ /-v(3[1-9]|[4-9]\d)$/ }.each { it.deleteDir(); n++ }
    // aapt2 <macro> (material 1.8+): inline each @macro/name reference, drop the declarations
    def macros = [:]
    resDir.eachFileRecurse { f ->
        if (f.name.endsWith('.xml')) (f.getText('UTF-8') =~ /<macro\s+name="([^"]+)">([^<]*)<\/macro>/).each { all, name, value -> macros[name] = value.trim() }
    }
    resDir.eachFileRecurse { f ->
        if (!f.name.endsWith('.xml')) return
        def s = f.getText('UTF-8')
        def p = s.replaceAll(/\s*<macro\s+name="[^"]+">[^<]*<\/macro>/, '')
        for (int i = 0; i < 3 && p.contains('@macro/'); i++) p = p.replaceAll(/@macro\/([\w.]+)/) { all, name -> macros[name] ?: all }
        p = p.replaceAll(/<id\s+name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
        // aapt1 takes no fraction in <dimen>: <dimen name="x">30%</dimen> -> an item of type dimen, format fraction
        p = p.replaceAll(/<dimen\s+name="([^"]+)">([\d.]+%p?)<\/dimen>/, '<item name="$1" type="dimen" format="fraction">$2</item>')
        // aapt2 resolves a layout's forward @id/x; aapt1 needs @+id/x
        if (f.parentFile.name.startsWith('layout')) p = p.replaceAll(/="@id\//, '="@+id/')
        // a framework attr cannot be re-declared: drop format= from <attr ... name="android:X"/>
        p = p.replaceAll(/<attr\s+([^>]*?)\s*\/>/) { all, body ->
            body.contains('name="android:') ? '<attr ' + body.replaceAll(/\s*format="[^"]*"\s*/, ' ').trim() + '/>' : all
        }
        p = p.replaceAll(/(?s)<declare-styleable\b[^>]*>.*?<\/declare-styleable>/) { String block ->
            def seen = [] as Set
            block.replaceAll(/(?s)\s*<attr\s+name="([^"]+)"[^>]*?(?:\/>|>.*?<\/attr>)/) { all, name -> seen.add(name) ? all : '' }
        }
        p = p.replaceAll(/<attr\s+name="android:(\w+)"\s*\/>/) { all, name ->
            if (known('attr', name)) return all
            compatAttrs << name; "<attr name=\"android_${name}\"/>"
        }
        p = p.replaceAll(/(?s)\s*<item\s+name="android:(\w+)"[^>]*?(?:\/>|>.*?<\/item>)/) { all, name -> known('attr', name) ? all : '' }
        p = p.replaceAll(/\s+android:(\w+)="[^"]*"/) { all, name -> known('attr', name) ? all : '' }
        p = p.replaceAll(/(?s)\s*<(\w+)\b[^>]*>\s*([@?]\*?android:[\w\/.-]+)\s*<\/\1>/) { all, tag, ref -> refOk(ref) ? all : '' }
        p = p.replaceAll(/\s+[\w:]+="([@?]\*?android:[\w\/.-]+)"/) { all, ref -> refOk(ref) ? all : '' }
        if (p != s) { f.setText(p, 'UTF-8'); n++ }
    }
    n
}

def PATCH_LEVEL = 'p9:'   // bump when patchRes changes, to re-unpack
def libs = []   // [pkg, resDir, manifest]
project.artifacts.each { a ->
    if (a.type != 'aar' || a.file == null || !a.file.name.endsWith('.aar')) return
    def out = new File(aarRoot, "${a.groupId}/${a.artifactId}-${a.version}")
    def stamp = new File(out, '.unpacked')
    if (!stamp.exists() || stamp.text != PATCH_LEVEL + a.file.path) {
        out.deleteDir(); out.mkdirs()
        unzip(a.file, out)
        def res = new File(out, 'res')
        if (res.isDirectory()) {
            def before = new HashSet(compatAttrs)
            def n = patchRes(res)
            if (n) log.info("patched ${n} res file(s) of ${a.artifactId}")
            new File(out, 'compat-attrs.txt').text = (compatAttrs - before).join('\n')
        }
        stamp.text = PATCH_LEVEL + a.file.path
    }
    def ca = new File(out, 'compat-attrs.txt')
    if (ca.exists()) ca.eachLine { if (it) compatAttrs << it }
    def classes = new File(out, 'classes.jar')
    if (!classes.exists()) {   // resource-only AAR: give the class path an empty jar
        new java.util.jar.JarOutputStream(new FileOutputStream(classes)).close()
    }
    // jars bundled inside the AAR (libs/*.jar, e.g. emoji2's repackaged flatbuffers):
    // merge them with classes.jar into one jar, since one artifact = one class path entry
    def bundled = new File(out, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') } ?: []
    if (bundled) {
        def all = new File(out, 'classes-all.jar')
        if (!all.exists()) {
            def seen = [] as Set
            new java.util.zip.ZipOutputStream(new FileOutputStream(all)).withCloseable { zos ->
                ([classes] + bundled).each { j ->
                    new ZipFile(j).withCloseable { zf ->
                        zf.entries().each { e ->
                            if (e.directory || e.name.startsWith('META-INF/MANIFEST') || !seen.add(e.name)) return
                            zos.putNextEntry(new java.util.zip.ZipEntry(e.name))
                            zf.getInputStream(e).withCloseable { zos << it }
                            zos.closeEntry()
                        }
                    }
                }
            }
        }
        classes = all
    }
    def h = new DefaultArtifactHandler('aar')
    h.extension = 'aar'; h.language = 'java'; h.addedToClasspath = true
    a.artifactHandler = h
    a.file = classes
    def mf = new File(out, 'AndroidManifest.xml')
    def pkg = mf.exists() ? new XmlSlurper().parse(mf).@package.text() : null
    def res = new File(out, 'res')
    libs << [pkg: pkg, res: (res.isDirectory() && res.list().length > 0) ? res : null, manifest: mf.exists() ? mf : null,
             scope: a.scope, id: "${a.groupId}:${a.artifactId}"]
}

// --- merged manifest ----------------------------------------------------------------
def appManifest = new File(base, 'src/main/AndroidManifest.xml')
def appXml = new XmlParser(false, false).parse(appManifest)
def appPkg = appXml.@package
def app = appXml.application[0]
def have = app.children().findAll { it instanceof Node }.collect { it.attribute('android:name') } as Set
libs.each { l ->
    if (!l.manifest) return
    def lx = new XmlParser(false, false).parse(l.manifest)
    lx.application.each { la ->
        la.children().findAll { it instanceof Node && it.name().toString() in ['activity', 'activity-alias'] }.each { n ->
            def name = n.attribute('android:name')
            if (name?.startsWith('.')) name = l.pkg + name
            if (name == null || name in have) return
            def attrs = n.attributes().findAll { k, v -> k.toString().startsWith('android:') }
            attrs['android:name'] = name
            def copy = new Node(app, n.name(), attrs)
            n.children().findAll { it instanceof Node && it.name() == 'intent-filter' }.each { f ->
                def fc = new Node(copy, 'intent-filter')
                f.children().each { c -> new Node(fc, c.name(), c.attributes().findAll { k, v -> k.toString().startsWith('android:') }) }
            }
            have << name
        }
    }
}
aaptDir.mkdirs()
def merged = new File(aaptDir, 'AndroidManifest.xml')
merged.withWriter('UTF-8') { w ->
    def p = new XmlNodePrinter(new PrintWriter(w)); p.preserveWhitespace = true; p.print(appXml)
}

// --- aapt: link resources, generate R.java for app + every library package -------
def resLibs = libs.findAll { it.res != null }
def compatRes = new File(aaptDir, 'compat-res')
compatRes.deleteDir(); new File(compatRes, 'values').mkdirs()
new File(compatRes, 'values/compat_attrs.xml').text = '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' +
    compatAttrs.sort().collect { "    <attr name=\"android_${it}\" format=\"reference|string|color|dimension|boolean|integer|float|fraction\"/>\n" }.join('') +
    '</resources>\n'
def extraPkgs = (resLibs.collect { it.pkg } as LinkedHashSet) - appPkg
rDir.deleteDir(); rDir.mkdirs()
def cmd = [aapt, 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', merged.path, '-I', frameworkRes.path, '-J', rDir.path,
           '-F', new File(aaptDir, 'resources.ap_').path,
           '-S', new File(base, 'src/main/res').path, '-S', compatRes.path]
resLibs.each { cmd += ['-S', it.res.path] }
def assets = new File(base, 'src/main/assets')
if (assets.isDirectory()) cmd += ['-A', assets.path]
if (extraPkgs) cmd += ['--extra-packages', extraPkgs.join(':')]
new File(aaptDir, 'aapt-command.txt').text = cmd.join(' \\\n  ') + '\n'
def proc = cmd.execute()
def sout = new StringBuilder(), serr = new StringBuilder()
proc.waitForProcessOutput(sout, serr)
if (proc.exitValue() != 0) {
    log.error(serr.toString())
    throw new IllegalStateException("aapt failed (exit ${proc.exitValue()}), command in ${aaptDir}/aapt-command.txt")
}
project.addCompileSourceRoot(rDir.path)

// --- Robolectric build-system API ------------------------------------------------------
def tc = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
tc.parentFile.mkdirs()
tc.text = """android_merged_manifest=${merged.absolutePath}
android_resource_apk=${new File(aaptDir, 'resources.ap_').absolutePath}
android_custom_package=${appPkg}
"""
log.info("android: ${libs.size()} AARs on class path, ${resLibs.size()} with res, R for ${extraPkgs.size() + 1} packages (${System.currentTimeMillis() - t0} ms)")

// --- class path for tools/start (plain `java`, no Maven at run time) ------------------
// testClasspathElements already lists each AAR's classes.jar (artifact files were swapped above)
new File(target, 'test-classpath.txt').text = project.testClasspathElements.join(File.pathSeparator) + '\n'
