// Android build steps that Maven has no plugin for here (run by gmavenplus in phase initialize):
// unpacks every AAR and puts its classes on the class path, runs Debian's aapt for the R classes and
// the resource apk that Robolectric loads, writes com.zhongding.commonlibrary.BuildConfig and adds the
// source roots of stubs/ (library stand-ins to the app, the backend stand-in to the tests).
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import org.apache.maven.model.Resource

def base = project.basedir
def target = new File(project.build.directory)
def run = { List cmd ->
    def p = cmd.collect { it.toString() }.execute()
    def out = new StringBuffer(), err = new StringBuffer()
    p.waitForProcessOutput(out, err)
    if (p.exitValue() != 0) throw new IllegalStateException("${cmd[0]} failed:\n$out$err")
}
// This aapt (Android 10) rejects three forms that current AARs use.
def fixRes = { File res ->
    res.eachFileRecurse { f ->
        if (!f.name.endsWith('.xml')) return
        def t = f.getText('UTF-8'), n = t
        if (f.parentFile.name.startsWith('values')) {
            n = n.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
            n = n.replaceAll(/(<attr name="android:[^"]+")\s+format="[^"]*"/, '$1')
            n = n.replaceAll(/<attr format="[^"]*" (name="android:)/, '<attr $1')
        } else if (f.parentFile.name.startsWith('layout')) {
            n = n.replace('"@id/', '"@+id/')
        }
        if (n != t) f.setText(n, 'UTF-8')
    }
}

// The Android build's jetifier: SmartRefreshLayout is built on the support library, and names the
// AndroidX classes once rewritten.
def SUPPORT = ['android/support/annotation/': 'androidx/annotation/',
               'android/support/design/widget/AppBarLayout': 'com/google/android/material/appbar/AppBarLayout',
               'android/support/design/widget/CoordinatorLayout': 'androidx/coordinatorlayout/widget/CoordinatorLayout',
               'android/support/v4/content/ContextCompat': 'androidx/core/content/ContextCompat',
               'android/support/v4/view/ViewPager': 'androidx/viewpager/widget/ViewPager',
               'android/support/v4/view/': 'androidx/core/view/',
               'android/support/v4/widget/NestedScrollView': 'androidx/core/widget/NestedScrollView',
               'android/support/v7/widget/RecyclerView': 'androidx/recyclerview/widget/RecyclerView',
               'android/support/v4/app/': 'androidx/fragment/app/']
def jetify = { File jar ->
    def remapper = new org.objectweb.asm.commons.Remapper() {
        @Override String map(String n) { def e = SUPPORT.find { n.startsWith(it.key) }; e ? e.value + n.substring(e.key.length()) : n }
    }
    def out = new ByteArrayOutputStream()
    new java.util.zip.ZipInputStream(jar.newInputStream()).withCloseable { zin ->
        new java.util.zip.ZipOutputStream(out).withCloseable { zout ->
            for (def e = zin.nextEntry; e != null; e = zin.nextEntry) {
                byte[] b = zin.readAllBytes()
                if (e.name.endsWith('.class')) {
                    def w = new org.objectweb.asm.ClassWriter(0)
                    new org.objectweb.asm.ClassReader(b).accept(new org.objectweb.asm.commons.ClassRemapper(w, remapper), 0)
                    b = w.toByteArray()
                }
                zout.putNextEntry(new java.util.zip.ZipEntry(e.name))
                zout.write(b)
            }
        }
    }
    jar.bytes = out.toByteArray()
}

def resDirs = []
def packages = ['com.obvolia.appservice', 'com.zhongding.commonlibrary', 'com.lxj.xpopup'] as LinkedHashSet
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = new File(target, (a.scope == 'test' ? 'aar-test/' : 'aar/') + a.artifactId)
    if (!new File(dir, 'AndroidManifest.xml').exists()) {
        dir.mkdirs()
        run(['unzip', '-q', '-o', a.file, '-d', dir])
        if (new File(dir, 'res').exists()) fixRes(new File(dir, 'res'))
        if (a.groupId == 'io.github.scwang90') jetify(new File(dir, 'classes.jar'))
    }
    def jar = new File(dir, 'classes.jar')
    def libs = new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }
    if (libs && jar.length() < 1024) jar = libs[0]   // Bugly keeps its classes in libs/
    a.file = jar
    def handler = new DefaultArtifactHandler('aar')
    handler.addedToClasspath = true
    handler.extension = 'jar'
    handler.language = 'java'
    a.artifactHandler = handler
    if (a.scope == 'test') return
    if (new File(dir, 'res').exists()) resDirs << new File(dir, 'res')
    def rTxt = new File(dir, 'R.txt')
    if (rTxt.exists() && rTxt.length() > 0) packages << (new File(dir, 'AndroidManifest.xml').text =~ /package="([^"]+)"/)[0][1]
}

def gen = new File(target, 'generated-sources/r')
gen.mkdirs()
def aapt = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', "$base/src/main/AndroidManifest.xml",
            '-I', '/usr/share/android-framework-res/framework-res.apk', '-S', "$base/src/main/res"]
resDirs.each { aapt += ['-S', it] }
aapt += ['-J', gen, '--extra-packages', packages.join(':'), '-F', new File(target, 'resources.ap_')]
def apk = new File(target, 'resources.ap_')
def inputs = [new File("$base/src/main/AndroidManifest.xml")]
new File("$base/src/main/res").eachFileRecurse { inputs << it }
if (!apk.exists() || inputs.any { it.lastModified() > apk.lastModified() }) run(aapt)

def buildConfig = new File(gen, 'com/zhongding/commonlibrary/BuildConfig.java')
buildConfig.parentFile.mkdirs()
buildConfig.text = '''package com.zhongding.commonlibrary;

/** Written by the build, as the library's debug buildConfigField would. */
public final class BuildConfig {
    public static final boolean DEBUG_MODE = true;
}
'''
project.addCompileSourceRoot(gen.path)
project.addCompileSourceRoot("$base/stubs/java")
project.addTestCompileSourceRoot("$base/stubs/server")

// Robolectric finds the manifest and the resource apk through this file on the test class path.
def testRes = new File(target, 'generated-test-resources')
def testConfig = new File(testRes, 'com/android/tools/test_config.properties')
testConfig.parentFile.mkdirs()
testConfig.text = """android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=${new File(target, 'resources.ap_')}
android_custom_package=com.obvolia.app
"""
[(testRes.path): '**/*', "$base/stubs/server": '**/*.json'].each { dir, files ->
    def r = new Resource()
    r.directory = dir
    r.addInclude(files)
    project.addTestResource(r)
}
