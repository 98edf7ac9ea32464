"""Rewrites the libraries' res/ folders (copies under target/res-libs) into what Debian's aapt v1 reads."""
import os, re, sys

root = sys.argv[1]
ID_TAG = re.compile(r'<id\s+name="([^"]+)"\s*/>')
ATTR_FORMAT = re.compile(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")|(<attr\s+name="android:[^"]+")\s+format="[^"]*"')
FRACTION = re.compile(r'<dimen\s+name="([^"]+)">\s*([-0-9.]+%p?)\s*</dimen>')
USED_ID = re.compile(r'"@id/([A-Za-z0-9_]+)"')

for lib in sorted(os.listdir(root)):
    res = os.path.join(root, lib)
    used = set()
    for folder in sorted(os.listdir(res)):
        for name in os.listdir(os.path.join(res, folder)):
            path = os.path.join(res, folder, name)
            if not name.endswith('.xml'):
                continue
            text = open(path, encoding='utf-8').read()
            new = ID_TAG.sub(r'<item type="id" name="\1"/>', text)
            new = ATTR_FORMAT.sub(lambda m: '<attr ' + m.group(1) if m.group(1) else m.group(2), new)
            new = FRACTION.sub(r'<item type="dimen" format="fraction" name="\1">\2</item>', new)
            new = new.replace('name="android:lStar"', 'name="android_lStar" format="float"')
            new = re.sub(r'\s+android:lStar="[^"]*"', '', new)
            if folder.endswith('-v31') or '-v31-' in folder or folder.endswith('-v34'):
                new = re.sub(r'@android:color/system_[a-z_0-9]+', '#FF808080', new)
            used.update(USED_ID.findall(new))
            if new != text:
                open(path, 'w', encoding='utf-8').write(new)
    missing = sorted(used)
    if missing:
        os.makedirs(os.path.join(res, 'values'), exist_ok=True)
        with open(os.path.join(res, 'values', 'zz_used_ids.xml'), 'w') as f:
            f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
            f.writelines('  <item type="id" name="%s"/>\n' % i for i in missing)
            f.write('</resources>\n')
