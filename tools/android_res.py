#!/usr/bin/env python3
"""Android resource step for the Maven build (run by exec-maven-plugin in generate-sources).

1. Unpacks each AAR that maven-dependency-plugin copied to target/aars/{main,test}:
   classes.jar and libs/*.jar are exploded into target/classes (main) or target/test-classes (test),
   which every compiler and Surefire already have on the class path; res/ and AndroidManifest.xml are kept.
2. Makes the libraries' resources (written for aapt2) digestible for aapt v1; drops -vNN folders above API 29.
3. Runs aapt v1 once: R.java for the app package and the binary resource package target/android/resources.ap_
   that Robolectric loads (one run, so R and the .ap_ agree); then a small R per library package (write_library_r).
4. Writes com/android/tools/test_config.properties into target/test-classes.
Skips steps 1-4 when no input is newer than its stamp file.
Before that, every time: links the sources of src/main/java and stubs/java, less those listed in
tools/out-of-build.txt (files that don't compile yet), into target/src-build, the compilers' source directory.
Usage: android_res.py <basedir> <app package>
"""
import os, re, shutil, subprocess, sys, zipfile

BASE, APP_PKG = os.path.abspath(sys.argv[1]), sys.argv[2]
T = os.path.join(BASE, 'target')
OUT = os.path.join(T, 'android')
GEN = os.path.join(T, 'generated-sources', 'android')
MANIFEST = os.path.join(BASE, 'src', 'main', 'AndroidManifest.xml')
APP_RES = os.path.join(BASE, 'src', 'main', 'res')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'  # API 29 (Debian android-framework-res)
MAX_API = 29  # resource folders qualified -vNN above this are dropped (their attrs are unknown to framework-res)
STAMP = os.path.join(OUT, '.stamp')
SRC_BUILD = os.path.join(T, 'src-build')
OUT_LIST = os.path.join(BASE, 'tools', 'out-of-build.txt')
# R classes that the sources import or name besides the app's and the libraries'; one resource table serves all.
EXTRA_R = ['com.base.subscribe', 'com.tools.pay', 'com.tools.pay.honor', 'com.media.picker', 'com.callaren.phonelogin',
           'com.mobile.auth', 'com.huawei.hms.pay', 'app', 'architecture']


def link_sources():
    out = {l.split('#')[0].strip() for l in open(OUT_LIST, encoding='utf-8')} - {''}
    shutil.rmtree(SRC_BUILD, ignore_errors=True)
    for top, prefix in ((os.path.join(BASE, 'src', 'main', 'java'), ''), (os.path.join(BASE, 'stubs', 'java'), 'stubs/java/')):
        for root, _, files in os.walk(top):
            for f in files:
                rel = os.path.relpath(os.path.join(root, f), top)
                if prefix + rel.replace(os.sep, '/') in out or not f.endswith(('.java', '.kt')):
                    continue
                os.makedirs(os.path.dirname(os.path.join(SRC_BUILD, rel)), exist_ok=True)
                os.link(os.path.join(root, f), os.path.join(SRC_BUILD, rel))


def newest(*paths):
    m = 0
    for p in paths:
        if os.path.isfile(p):
            m = max(m, os.path.getmtime(p))
        for root, _, files in os.walk(p):
            for f in files:
                m = max(m, os.path.getmtime(os.path.join(root, f)))
    return m


# Jetifier's names for the old support-library classes that AARs built against it still name
# (io.github.scwang90 refresh-layout-kernel, refresh-header-classics, refresh-footer-classics and
# refresh-drawable-paint 2.1.0); a Gradle build maps them the same way.
JETIFIER = [(b'android/support/annotation/', b'androidx/annotation/'),
            (b'android/support/v4/content/ContextCompat', b'androidx/core/content/ContextCompat'),
            (b'android/support/v4/app/Fragment', b'androidx/fragment/app/Fragment'),
            (b'android/support/v4/view/ViewPager', b'androidx/viewpager/widget/ViewPager'),
            (b'android/support/v4/view/', b'androidx/core/view/'),
            (b'android/support/v4/widget/NestedScrollView', b'androidx/core/widget/NestedScrollView'),
            (b'android/support/v7/widget/RecyclerView', b'androidx/recyclerview/widget/RecyclerView'),
            (b'android/support/design/widget/CoordinatorLayout', b'androidx/coordinatorlayout/widget/CoordinatorLayout'),
            (b'android/support/design/widget/AppBarLayout', b'com/google/android/material/appbar/AppBarLayout')]


def jetify(data):
    """Rewrites the support-library names in a class file's constant pool (only the pool moves)."""
    count = int.from_bytes(data[8:10], 'big')
    out, i, k = bytearray(data[:10]), 10, 1
    sizes = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}
    while k < count:
        tag = data[i]
        if tag == 1:
            n = int.from_bytes(data[i + 1:i + 3], 'big')
            text = bytes(data[i + 3:i + 3 + n])
            for a, b in JETIFIER:
                text = text.replace(a, b)
            out += bytes([1]) + len(text).to_bytes(2, 'big') + text
            i += 3 + n
        else:
            out += data[i:i + 1 + sizes[tag]]
            i += 1 + sizes[tag]
        k += 2 if tag in (5, 6) else 1
    return bytes(out + data[i:])


def explode(jar, dest):
    with zipfile.ZipFile(jar) as z:
        for n in z.namelist():
            if n.endswith('/') or n.startswith('META-INF/versions/') or n.endswith('module-info.class') \
                    or n == 'META-INF/MANIFEST.MF':
                continue
            data = z.read(n)
            if n.endswith('.class') and b'android/support/' in data:
                os.makedirs(os.path.dirname(os.path.join(dest, n)), exist_ok=True)
                with open(os.path.join(dest, n), 'wb') as f:
                    f.write(jetify(data))
            else:
                z.extract(n, dest)


def unpack_aar(aar, classes_dir, keep_dir):
    with zipfile.ZipFile(aar) as z:
        names = z.namelist()
        for n in names:
            if n == 'AndroidManifest.xml' or n.startswith('res/'):
                z.extract(n, keep_dir)
        for n in names:
            if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar')):
                z.extract(n, keep_dir)
                explode(os.path.join(keep_dir, n), classes_dir)


# --- aapt v1 compatibility fixes for resources written for aapt2 ---------------------------------
MACRO_DEF = re.compile(r'\s*<macro name="([^"]+)">(.*?)</macro>', re.S)
STYLEABLE = re.compile(r'(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)', re.S)
ATTR_NAME = re.compile(r'<attr\b[^>]*\bname="([^"]+)"')


ATTR_EL = re.compile(r'\s*<attr\b[^>]*?/>|\s*<attr\b[^>]*>.*?</attr>', re.S)


def dedupe_styleable(m):
    # aapt2 accepts the same attr twice in one declare-styleable (constraintlayout 2.1.4); aapt v1 does not.
    seen = set()

    def keep(a):
        name = ATTR_NAME.search(a.group(0)).group(1)
        if name in seen:
            return ''
        seen.add(name)
        return a.group(0)
    return m.group(1) + ATTR_EL.sub(keep, m.group(2)) + m.group(3)


def framework_attrs():
    dump = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], stdout=subprocess.PIPE, text=True).stdout
    return set(re.findall(r'spec resource 0x[0-9a-f]+ android:attr/(\w+): flags=0x4', dump))


def newer_framework_attrs(text, known, missing):
    # Attributes that framework-res (API 29) lacks, e.g. android:lStar (API 31) in core's ColorStateListItem.
    # In a styleable they become a local attr "android_X" so that R.styleable.<S>_android_X still exists
    # (library bytecode reads that field); style items that set them are dropped.
    def styleable_attr(m):
        if m.group(1) in known:
            return m.group(0)
        missing.add(m.group(1))
        return f'<attr name="android_{m.group(1)}"/>'
    text = re.sub(r'<attr name="android:(\w+)"\s*/>', styleable_attr, text)
    return re.sub(r'\s*<item name="android:(\w+)">[^<]*</item>',
                  lambda m: m.group(0) if m.group(1) in known else '', text)


def api_of(folder):
    m = re.search(r'-v(\d+)$', folder)
    return int(m.group(1)) if m else 0


def copy_res(src, dst, macros, known, missing):
    for folder in sorted(os.listdir(src)):
        if api_of(folder) > MAX_API:
            continue
        os.makedirs(os.path.join(dst, folder), exist_ok=True)
        for f in os.listdir(os.path.join(src, folder)):
            s, d = os.path.join(src, folder, f), os.path.join(dst, folder, f)
            if not f.endswith('.xml'):
                shutil.copyfile(s, d)
                continue
            text = open(s, encoding='utf-8').read()
            if folder.startswith('values'):
                text = MACRO_DEF.sub('', text)                                   # <macro> is aapt2-only
                text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)  # <id/> shorthand
                text = STYLEABLE.sub(dedupe_styleable, text)
                # aapt v1 takes a fraction dimen only in the <item type="dimen"> form
                text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="dimen">\2</item>', text)
                # a format on a framework attr (android:...) reads as a redefinition to aapt v1
                text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
                text = newer_framework_attrs(text, known, missing)
            else:
                text = text.replace('"@id/', '"@+id/')  # aapt2 resolves forward @id refs in a file; aapt v1 does not
            text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], text)
            open(d, 'w', encoding='utf-8').write(text)


def collect_macros(res_dirs):
    macros = {}
    for r in res_dirs:
        for folder in os.listdir(r):
            if folder.startswith('values'):
                for f in os.listdir(os.path.join(r, folder)):
                    if f.endswith('.xml'):
                        for name, val in MACRO_DEF.findall(open(os.path.join(r, folder, f), encoding='utf-8').read()):
                            macros[name] = val.strip()
    for _ in range(5):  # macros may refer to macros
        for k, v in macros.items():
            macros[k] = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], v)
    return macros


def write_library_r(packages):
    # aapt --extra-packages would write a full 2.6 MB copy of R.java per library package (125 MB for 50).
    # Instead the app's R classes are made non-final and each library package gets an R whose nested
    # classes extend them: library bytecode's getstatic androidx/core/R$id.foo resolves through the superclass.
    app_r = os.path.join(GEN, *APP_PKG.split('.'), 'R.java')
    src = open(app_r, encoding='utf-8').read().replace('public static final class ', 'public static class ')
    open(app_r, 'w', encoding='utf-8').write(src)
    types = re.findall(r'public static class (\w+) \{', src)
    for pkg in packages:
        d = os.path.join(GEN, *pkg.split('.'))
        os.makedirs(d, exist_ok=True)
        with open(os.path.join(d, 'R.java'), 'w') as f:
            f.write(f'package {pkg};\n\npublic final class R {{\n    private R() {{ }}\n' + ''.join(
                f'    public static class {t} extends {APP_PKG}.R.{t} {{ }}\n' for t in types) + '}\n')


def main():
    link_sources()
    aars = {kind: sorted(os.path.join(T, 'aars', kind, f) for f in os.listdir(os.path.join(T, 'aars', kind))
                         if f.endswith('.aar')) if os.path.isdir(os.path.join(T, 'aars', kind)) else []
            for kind in ('main', 'test')}
    inputs = [MANIFEST, APP_RES, os.path.join(BASE, 'src', 'main', 'assets'), os.path.abspath(__file__), os.path.join(BASE, 'pom.xml')] + aars['main'] + aars['test']
    if os.path.exists(STAMP) and newest(*inputs) <= os.path.getmtime(STAMP):
        print('android_res: up to date')
        return
    shutil.rmtree(OUT, ignore_errors=True)
    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(GEN)

    libs = []  # (package, raw dir)
    for kind, classes in (('main', 'classes'), ('test', 'test-classes')):
        for aar in aars[kind]:
            keep = os.path.join(OUT, 'aar', os.path.basename(aar)[:-4])
            unpack_aar(aar, os.path.join(T, classes), keep)
            if kind == 'main':
                pkg = re.search(r'package="([^"]+)"', open(os.path.join(keep, 'AndroidManifest.xml')).read()).group(1)
                libs.append((pkg, keep))

    raw_res = [os.path.join(d, 'res') for _, d in libs if os.path.isdir(os.path.join(d, 'res'))]
    macros = collect_macros(raw_res)
    known, missing = framework_attrs(), set()
    res_args = ['-S', APP_RES]
    for r in raw_res:
        fixed = os.path.join(os.path.dirname(r), 'res-aapt1')
        copy_res(r, fixed, macros, known, missing)
        res_args += ['-S', fixed]
    compat = os.path.join(OUT, 'res-compat', 'values')
    os.makedirs(compat)
    with open(os.path.join(compat, 'newer_framework_attrs.xml'), 'w') as f:
        f.write('<resources>\n' + ''.join(
            f'  <attr name="android_{a}" format="reference|string|integer|boolean|color|float|dimension|fraction"/>\n'
            for a in sorted(missing)) + '</resources>\n')
    res_args += ['-S', os.path.dirname(compat)]

    assets = os.path.join(BASE, 'src', 'main', 'assets')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', MANIFEST, *res_args, *(['-A', assets] if os.path.isdir(assets) else []), '-I', FRAMEWORK,
           '-J', GEN, '--output-text-symbols', OUT, '-F', os.path.join(OUT, 'resources.ap_')]
    r = subprocess.run(cmd, stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout)
        sys.exit('aapt failed')
    write_library_r(sorted(({p for p, _ in libs} | set(EXTRA_R)) - {APP_PKG}))

    cfg_dir = os.path.join(T, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(cfg_dir, exist_ok=True)
    with open(os.path.join(cfg_dir, 'test_config.properties'), 'w') as f:
        f.write(f'android_merged_manifest={MANIFEST}\n'
                f'android_resource_apk={os.path.join(OUT, "resources.ap_")}\n'
                f'android_custom_package={APP_PKG}\n')
    open(STAMP, 'w').close()
    print(f'android_res: {len(aars["main"])} main + {len(aars["test"])} test AARs, {len(missing)} newer framework attrs '
          f'stubbed, R for {APP_PKG} + {len(libs)} library packages')


main()
