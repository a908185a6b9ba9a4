#!/usr/bin/env python3
"""Android build step run by Maven (generate-sources).

Unpacks the aars that maven-dependency-plugin copied to target/aars: classes into
target/classes (androidx.test monitor into target/test-classes), resources rewritten
so Debian's aapt (aapt1, API 29 framework) can compile them. Then aapt makes R.java
for the app and every library package, and target/app.ap_, the resource apk that
Robolectric reads.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def unpack():
    libs = []
    for aar in sorted(glob.glob(os.path.join(T, 'aars', '*.aar'))):
        name = os.path.basename(aar)[:-4]
        out = os.path.join(T, 'aar', name)
        classes = os.path.join(T, 'test-classes' if name.startswith('test-') else 'classes')
        with zipfile.ZipFile(aar) as z:
            shutil.rmtree(out, ignore_errors=True)
            z.extractall(out)
        for jar in [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs', '*.jar')):
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(classes, [n for n in z.namelist() if not n.startswith('META-INF/')])
        package = re.search(r'package="([^"]+)"', open(os.path.join(out, 'AndroidManifest.xml')).read()).group(1)
        libs.append((name, out, package))
    return libs


def rewrite(libs):
    """Copies each library's res/ to target/aar-res/<name> in a form aapt1 accepts."""
    macros = {}
    for _, out, _ in libs:
        for f in glob.glob(os.path.join(out, 'res', 'values*', '*.xml')):
            for m, v in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()):
                macros[m] = v.strip()

    def macro(match):
        v = macros[match.group(1)]
        return re.sub(r'@macro/([\w.]+)', macro, v)

    dirs = []
    for name, out, _ in libs:
        src = os.path.join(out, 'res')
        if not os.path.isdir(src):
            continue
        dst = os.path.join(T, 'aar-res', name)
        shutil.rmtree(dst, ignore_errors=True)
        for folder in os.listdir(src):
            v = re.search(r'-v(\d+)$', folder)
            if v and int(v.group(1)) >= 31:
                continue
            os.makedirs(os.path.join(dst, folder))
            for f in os.listdir(os.path.join(src, folder)):
                path = os.path.join(src, folder, f)
                if not f.endswith('.xml'):
                    shutil.copy(path, os.path.join(dst, folder, f))
                    continue
                x = open(path, encoding='utf-8').read()
                x = re.sub(r'<id name="([^"]+)"\s*(/>|>\s*</id>)', r'<item type="id" name="\1"/>', x)
                x = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', x)
                x = re.sub(r'@macro/([\w.]+)', macro, x)
                x = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', x)
                x = re.sub(r'<attr [^>]*name="android:[^"]*"[^>]*>', lambda m: re.sub(r'\s*format="[^"]*"', '', m.group(0)), x)
                x = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', x)
                if folder.startswith('layout'):
                    x = x.replace('"@id/', '"@+id/')
                open(os.path.join(dst, folder, f), 'w', encoding='utf-8').write(x)
        dirs.append(dst)
    return dirs


def main():
    os.makedirs(T, exist_ok=True)
    stamp = os.path.join(T, 'aars.stamp')
    libs_file = os.path.join(T, 'aar-libs.txt')
    if not os.path.exists(stamp):
        libs = [l for l in unpack() if not l[0].startswith('test-')]
        dirs = rewrite(libs)
        open(libs_file, 'w').write('\n'.join(sorted({p for _, _, p in libs})) + '\n' + '\0'.join(dirs))
        open(stamp, 'w').close()
    packages, dirs = open(libs_file).read().rsplit('\n', 1)
    gen = os.path.join(T, 'generated-sources', 'r')
    apk = os.path.join(T, 'app.ap_')
    main = os.path.join(ROOT, 'src', 'main')
    inputs = [os.path.join(main, 'AndroidManifest.xml'), __file__]
    for d in ('res', 'assets'):
        for base, _, files in os.walk(os.path.join(main, d)):
            inputs += [os.path.join(base, f) for f in files]
    if os.path.exists(apk) and os.path.getmtime(apk) > max(map(os.path.getmtime, inputs)):
        return
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--non-constant-id', '-J', gen,
           '-M', os.path.join(main, 'AndroidManifest.xml'), '-S', os.path.join(main, 'res')]
    for d in dirs.split('\0'):
        cmd += ['-S', d]
    cmd += ['--extra-packages', ':'.join(packages.split()), '-I', FRAMEWORK,
            '-A', os.path.join(main, 'assets'), '-F', apk]
    if subprocess.call(cmd) != 0:
        sys.exit(1)
    for r in glob.glob(os.path.join(gen, '**', 'R.java'), recursive=True):
        x = open(r).read()
        m = re.search(r'public static int ColorStateListItem_lStar\s*=\s*(\d+);', x)
        if m and 'ColorStateListItem_android_lStar' not in x:
            x = x.replace(m.group(0), m.group(0) + '\n        public static int ColorStateListItem_android_lStar = ' + m.group(1) + ';')
            open(r, 'w').write(x)


if __name__ == '__main__':
    main()
