#!/usr/bin/env python3
"""Compiles the app's res/ and assets and the libraries' into target/resources.ap_ with Debian's aapt v1,
and writes R for the app and for each library package (from the library's own R.txt).

aapt v1 reads library res only after mechanical patches of unpacked copies, made here:
folders above API 29 dropped, <id name=…/> as <item type="id">, no format on android: attrs in
styleables, android: attributes the API 29 framework lacks dropped, and ids used before their @+id
declared."""
import os, re, shutil, subprocess, sys, glob

root, t = sys.argv[1], sys.argv[2]
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
main = os.path.join(root, "src/main")
work = os.path.join(t, "res")
shutil.rmtree(work, ignore_errors=True)
os.makedirs(work)

# Attribute names the API 29 framework knows, so newer ones can be dropped from library XML.
known = set(re.findall(r"android:attr/(\w+)", subprocess.run(
    ["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout))


def api(folder):
    m = re.search(r"-v(\d+)", folder)
    return int(m.group(1)) if m else 0


def patch(text, values):
    text = re.sub(r"android:(\w+)=\"[^\"]*\"",
                  lambda m: m.group(0) if m.group(1) in known else "", text)
    if values:
        text = re.sub(r"<id name=(\"[^\"]+\")\s*/>", r'<item type="id" name=\1/>', text)
        text = re.sub(r"<attr [^>]*name=\"android:\w+\"[^>]*>",
                      lambda m: re.sub(r'\s*format="[^"]*"', "", m.group(0)), text)
        text = re.sub(r"<item name=\"android:(\w+)\"[^>]*>.*?</item>",
                      lambda m: m.group(0) if m.group(1) in known else "", text, flags=re.S)
        text = re.sub(r"<attr name=\"android:(\w+)\"\s*/>",
                      lambda m: m.group(0) if m.group(1) in known else "", text)
    return text


libs = []
for d in sorted(glob.glob(os.path.join(t, "aar", "*"))):
    res = os.path.join(d, "res")
    if os.path.isdir(res) and os.listdir(res):
        libs.append(d)

ids = set()
res_dirs = []
for n, src in [("app", os.path.join(main, "res"))] + [
        (os.path.basename(d), os.path.join(d, "res")) for d in libs]:
    dst = os.path.join(work, n)
    for folder in os.listdir(src):
        if api(folder) > 29:
            continue
        os.makedirs(os.path.join(dst, folder))
        for f in os.listdir(os.path.join(src, folder)):
            s, o = os.path.join(src, folder, f), os.path.join(dst, folder, f)
            if not f.endswith(".xml"):
                shutil.copy(s, o)
                continue
            text = open(s, encoding="utf-8").read()
            if n != "app":
                text = patch(text, folder.startswith("values"))
            ids.update(re.findall(r"@id/([\w.]+)", text))
            open(o, "w", encoding="utf-8").write(text)
    res_dirs.append(dst)

# Ids referenced before the layout that declares them with @+id.
os.makedirs(os.path.join(work, "ids", "values"))
with open(os.path.join(work, "ids", "values", "ids.xml"), "w") as f:
    f.write("<resources>\n" + "".join(
        f'<item type="id" name="{i}"/>\n' for i in sorted(ids)) + "</resources>\n")
res_dirs.insert(1, os.path.join(work, "ids"))

gen = os.path.join(t, "generated-sources", "r")
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
cmd = ["aapt", "package", "-f", "--auto-add-overlay", "--non-constant-id",
       "-M", os.path.join(main, "AndroidManifest.xml"), "-I", FRAMEWORK,
       "-F", os.path.join(t, "resources.ap_"), "-J", gen, "--output-text-symbols", t]
if os.path.isdir(os.path.join(main, "assets")):
    cmd += ["-A", os.path.join(main, "assets")]
for a in sorted(glob.glob(os.path.join(t, "aar", "*", "assets"))):
    cmd += ["-A", a]
for d in res_dirs:
    cmd += ["-S", d]
r = subprocess.run(cmd, capture_output=True, text=True)
if r.returncode:
    sys.stderr.write(r.stderr)
    sys.exit(r.returncode)

app_r = os.path.join(gen, "com", "velmetor", "locationtracker")
os.makedirs(app_r)
shutil.move(os.path.join(gen, "R.java"), app_r)

# R of each library package: its own R.txt names, the app's values.
values = {}
for line in open(os.path.join(t, "R.txt")):
    kind, typ, name, value = line.rstrip("\n").split(" ", 3)
    values[(typ, name)] = (kind, value)
packages = {}
for d in glob.glob(os.path.join(t, "aar", "*")):
    rtxt = os.path.join(d, "R.txt")
    if not os.path.isfile(rtxt):
        continue
    pkg = re.search(r'package="([\w.]+)"', open(os.path.join(d, "AndroidManifest.xml")).read()).group(1)
    names = packages.setdefault(pkg, set())
    for line in open(rtxt):
        parts = line.split(" ", 3)
        if len(parts) == 4:
            names.add((parts[1], parts[2]))
for pkg, names in packages.items():
    types = {}
    for typ, name in sorted(names):
        if (typ, name) in values:
            kind, value = values[(typ, name)]
            types.setdefault(typ, []).append(f"    public static {kind} {name} = {value};\n")
    path = os.path.join(gen, *pkg.split("."))
    os.makedirs(path, exist_ok=True)
    with open(os.path.join(path, "R.java"), "w") as f:
        f.write(f"package {pkg};\n\npublic final class R {{\n")
        for typ, lines in types.items():
            f.write(f"  public static final class {typ} {{\n{''.join(lines)}  }}\n")
        f.write("}\n")
