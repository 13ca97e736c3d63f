#!/usr/bin/env python3
"""Build step before compiling: unpacks the AARs Maven copied, makes them readable by Debian's aapt v1,
runs aapt (R for the app and every library that reads its own R, plus the resources APK Robolectric loads),
and copies the sources listed in build/sources.txt into target/build-src."""
import glob, os, re, shutil, subprocess, sys, zipfile

root = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else '.')
T = os.path.abspath(sys.argv[2]) if len(sys.argv) > 2 else os.path.join(root, 'target')
APP_PKG = 'com.lanvavik.tmsdriverside'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def unpack(aar_dir, classes_out):
    res_dirs, pkgs = [], []
    for aar in sorted(glob.glob(os.path.join(aar_dir, '*.aar'))):
        name = os.path.basename(aar)[:-4]
        out = os.path.join(T, 'aar', name)
        if not os.path.exists(out):
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
            for jar in [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs', '*.jar')):
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        for n in z.namelist():
                            if n.startswith('META-INF/') and not n.endswith('.kotlin_module'):
                                continue
                            z.extract(n, classes_out)
            if os.path.isdir(os.path.join(out, 'res')):
                fix_res(os.path.join(out, 'res'))
        rtxt = os.path.join(out, 'R.txt')
        if os.path.isdir(os.path.join(out, 'res')) and os.path.exists(rtxt) and os.path.getsize(rtxt) > 0:
            res_dirs.append(os.path.join(out, 'res'))
            m = re.search(r'package="([^"]+)"', open(os.path.join(out, 'AndroidManifest.xml'), encoding='utf-8').read())
            if m:
                pkgs.append(m.group(1))
    return res_dirs, pkgs


def fix_res(res):
    """Rewrites what aapt v1 (API 29) rejects in newer AARs (see GUIDE.md, Build facts)."""
    for d in glob.glob(os.path.join(res, '*-v3[1-9]')):
        shutil.rmtree(d)
    macros = {}
    for f in glob.glob(os.path.join(res, 'values*', '*.xml')):
        s = open(f, encoding='utf-8').read()
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', s):
            macros[m.group(1)] = m.group(2).strip()
    for f in glob.glob(os.path.join(res, '*', '*.xml')):
        s0 = s = open(f, encoding='utf-8').read()
        s = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', s)
        for _ in range(3):
            s = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), s)
        s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
        s = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', s)
        s = re.sub(r'<attr format="[^"]+" name="(android:translation[XYZ])"\s*/>', r'<attr name="\1"/>', s)
        s = re.sub(r'<attr name="(android:translation[XYZ])" format="[^"]+"\s*/>', r'<attr name="\1"/>', s)
        s = re.sub(r'<attr name="android:lStar"\s*/>', '<attr name="android_lStar" format="float"/>', s)
        s = re.sub(r'\s(android|app):lStar="[^"]*"', '', s)
        s = re.sub(r'<dimen name="([^"]+)">(-?[0-9.]+%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', s)
        if '/layout' in f:
            s = s.replace('"@id/', '"@+id/')
        if s != s0:
            open(f, 'w', encoding='utf-8').write(s)


def copy_sources():
    """Compiles the paths build/sources.txt lists; a line starting with ! leaves files out (see README)."""
    lst = os.environ.get('SRC_LIST') or os.path.join(root, 'build', 'sources.txt')
    out = os.path.join(T, 'build-src')
    shutil.rmtree(out, ignore_errors=True)
    pats = [l.split('#')[0].strip() for l in open(lst, encoding='utf-8')]
    skip = set()
    for pat in pats:
        if pat.startswith('!'):
            skip.update(glob.glob(os.path.join(root, pat[1:]), recursive=True))
    for pat in pats:
        if not pat or pat.startswith('!'):
            continue
        for f in sorted(set(glob.glob(os.path.join(root, pat), recursive=True)) - skip):
            if os.path.isfile(f) and f.endswith(('.kt', '.java')):
                base = os.path.join(root, 'stubs') if f.startswith(os.path.join(root, 'stubs') + os.sep) \
                    else os.path.join(root, 'src', 'main', 'java')
                dst = os.path.join(out, os.path.relpath(f, base))
                os.makedirs(os.path.dirname(dst), exist_ok=True)
                shutil.copy2(f, dst)


def main():
    classes = os.path.join(T, 'classes')
    res_dirs, pkgs = unpack(os.path.join(T, 'aars'), classes)
    tres, tpkgs = unpack(os.path.join(T, 'aars-test'), os.path.join(T, 'test-classes'))
    gen = os.path.join(T, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(root, 'src', 'main', 'AndroidManifest.xml'), '-I', FRAMEWORK,
           '-S', os.path.join(root, 'src', 'main', 'res')]
    for d in res_dirs:
        cmd += ['-S', d]
    extra = sorted(set(p for p in pkgs if p != APP_PKG))
    cmd += ['-J', gen, '--extra-packages', ':'.join(extra)]
    if os.path.isdir(os.path.join(root, 'src', 'main', 'assets')):
        cmd += ['-A', os.path.join(root, 'src', 'main', 'assets')]
    cmd += ['-F', os.path.join(T, 'resources.ap_')]
    subprocess.run(cmd, check=True)
    cfg = os.path.join(T, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' % (
            os.path.join(root, 'src', 'main', 'AndroidManifest.xml'), os.path.join(T, 'resources.ap_'), APP_PKG))
    copy_sources()
    # Dagger's pass (pom.xml) runs only when its sources look stale: make it rebuild the component every time.
    for f in glob.glob(os.path.join(classes, 'com', 'lanvavik', 'tmsdriverside', 'App_HiltComponents*.class')):
        os.remove(f)


main()
