#!/usr/bin/env python3
"""AAR + resource helper for a Maven-built Android app (aapt1, API 29 framework-res).

  android_res.py unpack AAR_FILES_DIR UNPACK_DIR [CLASSES_DIR]
      unzip every *.aar; merge classes.jar and libs/*.jar into CLASSES_DIR.
  android_res.py aapt --manifest M --res DIR [--res DIR] --aars UNPACK_DIR [--aars ...]
                      --out OUT_DIR [--framework APK] [--non-final]
      filter the AARs' res/ for aapt1, run aapt1 once over app + library res,
      write OUT_DIR/resources.ap_, OUT_DIR/R.txt, OUT_DIR/r/**/R.java (app package:
      every symbol; each library package: the symbols of its own R.txt, ids from the
      merged table) and OUT_DIR/test-config/com/android/tools/test_config.properties.
Only the Python 3 standard library and Debian's `aapt` are needed.
"""
import argparse, glob, os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
FRAMEWORK_API = 29          # replaced by the framework-res.apk's own versionCode (29 on Debian 12)
VQ = re.compile(r'-v(\d+)$')


# ---------------------------------------------------------------- unpack
def unpack(aar_dir, out_dir, classes_dir=None):
    os.makedirs(out_dir, exist_ok=True)
    aars = sorted(glob.glob(os.path.join(aar_dir, '*.aar')))
    names = {os.path.basename(a)[:-4] for a in aars}
    for stale in set(os.listdir(out_dir)) - names:      # AARs no longer resolved
        shutil.rmtree(os.path.join(out_dir, stale), ignore_errors=True)
    merged_stamp = os.path.join(out_dir, '.merged')
    listing = '\n'.join('%s %d' % (os.path.basename(a), os.path.getsize(a)) for a in aars)
    if classes_dir and os.path.exists(merged_stamp) and os.path.isdir(classes_dir) \
            and open(merged_stamp).read() == listing:
        print('android_res unpack: up to date')
        return
    if classes_dir:                                      # re-merge from scratch: no stale classes
        shutil.rmtree(classes_dir, ignore_errors=True)
        os.makedirs(classes_dir)
    for aar in aars:
        name = os.path.basename(aar)[:-4]
        d = os.path.join(out_dir, name)
        stamp = os.path.join(d, '.unpacked')
        if not (os.path.exists(stamp) and open(stamp).read() == str(os.path.getsize(aar))):
            shutil.rmtree(d, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                for e in z.namelist():
                    if e.startswith(('jni/', 'prefab/')) or e == 'lint.jar':
                        continue
                    z.extract(e, d)
            open(stamp, 'w').write(str(os.path.getsize(aar)))
        if classes_dir:
            jars = [os.path.join(d, 'classes.jar')] + sorted(glob.glob(os.path.join(d, 'libs', '*.jar')))
            for j in jars:
                if not os.path.exists(j):
                    continue
                with zipfile.ZipFile(j) as z:
                    for e in z.namelist():
                        if e.endswith('/') or e == 'META-INF/MANIFEST.MF' or e.endswith('module-info.class') \
                                or re.match(r'META-INF/.*\.(SF|RSA|DSA)$', e):
                            continue
                        if not os.path.exists(os.path.join(classes_dir, e)):
                            z.extract(e, classes_dir)
    if classes_dir:
        open(merged_stamp, 'w').write(listing)
    print('android_res unpack: %d AARs from %s' % (len(aars), aar_dir))


# ---------------------------------------------------------------- res filtering for aapt1
FW_ATTRS = set()

def load_fw_attrs(fw):
    global FRAMEWORK_API
    badging = subprocess.run(['aapt', 'dump', 'badging', fw], capture_output=True, text=True).stdout
    m = re.search(r"versionCode='(\d+)'", badging)
    if m:
        FRAMEWORK_API = int(m.group(1))
    out = subprocess.run(['aapt', 'dump', 'resources', fw], capture_output=True, text=True, check=True).stdout
    FW_ATTRS.update(re.findall(r'spec resource 0x0101[0-9a-f]{4} android:attr/(\w+):', out))

MACRO = re.compile(r'<macro name="([^"]+)">(.*?)</macro>\s*', re.S)          # aapt2-only tag
ID_TAG = re.compile(r'<id name="([^"]+)"\s*/>')                                # aapt1 wants <item type="id">
FRACTION_DIMEN = re.compile(r'<dimen name="([^"]+)">\s*([-0-9.]+%p?)\s*</dimen>')
STYLEABLE = re.compile(r'(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)', re.S)
ATTR_IN_STYLEABLE = re.compile(r'\s*<attr\b[^>]*?name="([^"]+)"[^>]*?(/>|>.*?</attr>)', re.S)
ANDROID_ATTR_DECL = re.compile(r'<attr\b([^>]*?)name="android:(\w+)"([^>]*?)(/?)>')
FORMAT = re.compile(r'\s+format="[^"]*"')
ITEM_ANDROID = re.compile(r'\s*<item name="android:(\w+)"[^>]*>.*?</item>', re.S)
XML_ANDROID_ATTR = re.compile(r'\s+android:(\w+)="[^"]*"')
ANY_FORMAT = ' format="reference|string|integer|boolean|color|float|dimension|fraction"'


def _android_attr_decl(m):
    pre, name, post, close = m.groups()
    if name in FW_ATTRS:
        # known framework attr: aapt1 rejects a re-declared format (constraintlayout does that)
        return '<attr%sname="android:%s"%s%s>' % (FORMAT.sub('', pre), name, FORMAT.sub('', post), close)
    # unknown to API 29 (e.g. android:lStar): declare a local attr "android_<name>" so that the
    # generated R.styleable.<Styleable>_android_<name> field that library code reads still exists
    fmt = '' if 'format=' in pre + post else ANY_FORMAT
    return '<attr%sname="android_%s"%s%s%s>' % (pre, name, post, fmt, close)


def _dedupe_styleable(m):
    seen, out, pos, body = set(), [], 0, m.group(2)
    for a in ATTR_IN_STYLEABLE.finditer(body):
        out.append(body[pos:a.start()])
        if a.group(1) not in seen:
            seen.add(a.group(1))
            out.append(a.group(0))
        pos = a.end()
    out.append(body[pos:])
    return m.group(1) + ''.join(out) + m.group(3)


def fix_values(txt):
    txt = MACRO.sub('', txt)
    txt = ID_TAG.sub(r'<item type="id" name="\1"/>', txt)
    txt = FRACTION_DIMEN.sub(r'<item type="dimen" name="\1" format="fraction">\2</item>', txt)
    txt = ANDROID_ATTR_DECL.sub(_android_attr_decl, txt)
    txt = STYLEABLE.sub(_dedupe_styleable, txt)
    txt = ITEM_ANDROID.sub(lambda m: m.group(0) if m.group(1) in FW_ATTRS else '', txt)
    return txt


def fix_xml(txt):
    txt = txt.replace('"@id/', '"@+id/')           # aapt1 needs ids defined before use
    return XML_ANDROID_ATTR.sub(lambda m: m.group(0) if m.group(1) in FW_ATTRS else '', txt)


def expand_macros(txt, macros):
    for _ in range(5):
        if '@macro/' not in txt:
            break
        txt = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], txt)
    return txt


def copy_filtered(src_res, dst_res):
    macros = {}
    for f in glob.glob(os.path.join(src_res, 'values*', '*.xml')):
        for m in MACRO.finditer(open(f, encoding='utf-8').read()):
            macros[m.group(1)] = m.group(2).strip()
    for d in sorted(os.listdir(src_res)):
        v = VQ.search(d)
        if v and int(v.group(1)) > FRAMEWORK_API:
            continue                                   # values-v31, color-v31, ...: newer framework refs
        os.makedirs(os.path.join(dst_res, d), exist_ok=True)
        for f in os.listdir(os.path.join(src_res, d)):
            s, t = os.path.join(src_res, d, f), os.path.join(dst_res, d, f)
            if f.endswith('.xml'):
                txt = open(s, encoding='utf-8').read()
                txt = fix_values(txt) if d.startswith('values') else fix_xml(txt)
                open(t, 'w', encoding='utf-8').write(expand_macros(txt, macros))
            else:
                shutil.copyfile(s, t)


# ---------------------------------------------------------------- R.java from R.txt
def read_rtxt(path):
    syms = []
    for line in open(path, encoding='utf-8'):
        p = line.split(None, 3)
        if len(p) == 4:
            syms.append((p[0], p[1], p[2], p[3].strip()))
    return syms


def write_r(gen_dir, package, syms, merged, final=True, open_types=False):
    by_type = {}
    for jt, typ, name, _ in syms:
        by_type.setdefault(typ, []).append((jt, name))
    mod = 'public static final' if final else 'public static'
    out = ['/* generated by android_res.py from aapt R.txt */', 'package %s;' % package, '',
           'public final class R {']
    for typ in sorted(by_type):
        out.append('  public static %sclass %s {' % ('' if open_types else 'final ', typ))
        seen = set()
        for jt, name in by_type[typ]:
            if name in seen:
                continue
            seen.add(name)
            merged_jt, val = merged.get((typ, name), (jt, '{ }' if jt == 'int[]' else '0'))
            if merged_jt == 'int[]':
                out.append('    %s int[] %s = new int[] %s;' % (mod, name, val))
            else:
                out.append('    %s int %s = %s;' % (mod, name, val))
        out.append('  }')
    out.append('}')
    d = os.path.join(gen_dir, *package.split('.'))
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, 'R.java'), 'w', encoding='utf-8').write('\n'.join(out) + '\n')


def manifest_package(path):
    m = re.search(r'<manifest\b[^>]*?\spackage="([^"]+)"', open(path, encoding='utf-8').read(), re.S)
    return m.group(1) if m else None


def newest_mtime(paths):
    t = 0
    for p in paths:
        for root, _, files in os.walk(p) if os.path.isdir(p) else [(os.path.dirname(p), [], [os.path.basename(p)])]:
            for f in files:
                t = max(t, os.path.getmtime(os.path.join(root, f)))
    return t


NO_RES_GROUPS = ('com.android.support.', 'android.arch.')   # support-lib res repeats AndroidX names: R only
PUBLIC = re.compile(r'\s*<public type="([^"]+)" name="([^"]+)" id="[^"]+"\s*/>')


def aapt_package(args, res_dirs, apk, out, java_dir):
    cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '--no-version-vectors',
           '-M', args.manifest, '-I', args.framework, '-F', apk, '--output-text-symbols', out, '-J', java_dir]
    for d in args.assets:
        if os.path.isdir(d):
            cmd += ['-A', d]
    for r in res_dirs:
        cmd += ['-S', r]
    p = subprocess.run(cmd, capture_output=True, text=True)
    if p.returncode != 0:
        sys.stderr.write(p.stdout + p.stderr)
        sys.exit('aapt failed (%d)' % p.returncode)


def copy_app_res(src, dst, defined):
    """The app's res, with public.xml cut down to the resources that are defined: an id that the
    code pins waits there until its resource is written."""
    shutil.copytree(src, dst)
    pub = os.path.join(dst, 'values', 'public.xml')
    if not os.path.exists(pub):
        return 0, 0
    kept, waiting, out = 0, 0, []
    for line in open(pub, encoding='utf-8'):
        m = PUBLIC.match(line)
        if m and (m.group(1), m.group(2).replace('.', '_')) not in defined:
            waiting += 1
            continue
        kept += bool(m)
        out.append(line)
    open(pub, 'w', encoding='utf-8').write(''.join(out))
    return kept, waiting


def run_aapt(args):
    out = os.path.abspath(args.out)
    libs = []
    for aars in args.aars:
        for d in sorted(glob.glob(os.path.join(aars, '*', 'AndroidManifest.xml'))):
            libs.append(os.path.dirname(d))
    stamp = os.path.join(out, '.done')
    inputs = [p for p in [args.manifest] + args.res + args.assets + libs + [os.path.abspath(__file__)] if os.path.exists(p)] + ([args.r_packages] if args.r_packages else [])
    if os.path.exists(stamp) and open(stamp).read() == '\n'.join(libs) \
            and os.path.getmtime(stamp) >= newest_mtime(inputs):
        print('android_res aapt: up to date')
        return
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(os.path.join(out, 'aapt-java'))
    load_fw_attrs(args.framework)
    lib_res = []
    for lib in libs:
        r = os.path.join(lib, 'res')
        if os.path.isdir(r) and os.listdir(r) and not os.path.basename(lib).startswith(NO_RES_GROUPS):
            dst = os.path.join(out, 'lib-res', os.path.basename(lib))
            copy_filtered(r, dst)
            lib_res.append(dst)
    apk = os.path.join(out, 'resources.ap_')
    # pass 1 without the pinned ids tells which resources are defined; pass 2 pins those
    probe = os.path.join(out, 'probe')
    os.makedirs(os.path.join(probe, 'java'))
    app_res = []
    for i, r in enumerate(args.res):
        d = os.path.join(probe, 'res%d' % i)
        shutil.copytree(r, d, ignore=lambda dir, names: ['public.xml'] if os.path.basename(dir) == 'values' else [])
        app_res.append(d)
    aapt_package(args, app_res + lib_res, os.path.join(probe, 'probe.ap_'), probe, os.path.join(probe, 'java'))
    defined = {(typ, name) for _, typ, name, _ in read_rtxt(os.path.join(probe, 'R.txt'))}
    shutil.rmtree(probe)
    kept = waiting = 0
    app_res = []
    for i, r in enumerate(args.res):
        d = os.path.join(out, 'app-res%d' % i)
        k, w = copy_app_res(r, d, defined)
        kept, waiting = kept + k, waiting + w
        app_res.append(d)
    aapt_package(args, app_res + lib_res, apk, out, os.path.join(out, 'aapt-java'))
    rsyms = read_rtxt(os.path.join(out, 'R.txt'))
    merged = {(typ, name): (jt, val) for jt, typ, name, val in rsyms}
    gen = os.path.join(out, 'r')
    app_pkg = manifest_package(args.manifest)
    write_r(gen, app_pkg, rsyms, merged, not args.non_final, open_types=True)
    pkgs = {app_pkg}
    for lib in libs:
        pkg, rtxt = manifest_package(os.path.join(lib, 'AndroidManifest.xml')), os.path.join(lib, 'R.txt')
        if pkg and pkg not in pkgs and os.path.exists(rtxt) and os.path.getsize(rtxt) > 0:
            pkgs.add(pkg)
            write_r(gen, pkg, read_rtxt(rtxt), merged, not args.non_final)
    # the app's other packages whose code reads <package>.R: the app's R under their name
    types = sorted({typ for _, typ, _, _ in rsyms})
    for line in open(args.r_packages, encoding='utf-8') if args.r_packages else []:
        pkg = line.split('#', 1)[0].strip()
        if not pkg or pkg in pkgs:
            continue
        pkgs.add(pkg)
        write_alias_r(gen, pkg, app_pkg, types)
    cfg = os.path.join(out, 'test-config', 'com', 'android', 'tools')
    os.makedirs(cfg)
    with open(os.path.join(cfg, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\n' % os.path.abspath(args.manifest))
        f.write('android_resource_apk=%s\n' % apk)
        f.write('android_custom_package=%s\n' % app_pkg)
    open(stamp, 'w').write('\n'.join(libs))
    print('android_res aapt: %d library res dirs, R for %d packages, %d ids pinned, %d pinned ids wait for their resource'
          % (len(lib_res), len(pkgs), kept, waiting))


def write_alias_r(gen_dir, package, app_pkg, types):
    """R of another package of the app: each type class extends the app's, so R.id.x is the app's id."""
    d = os.path.join(gen_dir, *package.split('.')) if package != '<default>' else gen_dir
    out = ['/* generated by android_res.py: the resources of %s */' % app_pkg]
    if package != '<default>':
        out.append('package %s;' % package)
    out += ['', 'public final class R {']
    for typ in types:
        out.append('  public static final class %s extends %s.R.%s {}' % (typ, app_pkg, typ))
    out.append('}')
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, 'R.java'), 'w', encoding='utf-8').write('\n'.join(out) + '\n')


def main():
    if len(sys.argv) > 1 and sys.argv[1] == 'unpack':
        return unpack(*sys.argv[2:])
    ap = argparse.ArgumentParser()
    ap.add_argument('cmd', choices=['aapt'])
    ap.add_argument('--manifest', required=True)
    ap.add_argument('--res', action='append', default=[])
    ap.add_argument('--aars', action='append', default=[])
    ap.add_argument('--out', required=True)
    ap.add_argument('--framework', default=FRAMEWORK)
    ap.add_argument('--non-final', action='store_true')
    ap.add_argument('--r-packages')
    ap.add_argument('--assets', action='append', default=[])
    run_aapt(ap.parse_args())


if __name__ == '__main__':
    main()
