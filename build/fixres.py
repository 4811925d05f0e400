"""Rewrites the AARs' resources (in place, under target/aar-res) into what Debian's old aapt reads:
no <macro>, ids declared as <item type="id">, no formats on re-declared android: attrs,
a fixed size for percentage dimens, each android: attr once a styleable, and @+id/ for ids that are referenced before they are declared."""
import os, re, sys

root = sys.argv[1]
macros = {}
for dirpath, _, files in os.walk(root):
    for f in files:
        if f.endswith('.xml') and os.path.basename(dirpath).startswith('values'):
            for k, v in re.findall(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', open(os.path.join(dirpath, f), encoding='utf-8').read(), re.S):
                macros[k] = v.strip()

def expand(s):
    for _ in range(5):
        s = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), s)
    return s

def dedupe(m):  # an android: attr named twice in one styleable
    seen = set()
    def one(a):
        if a.group(1) in seen:
            return ''
        seen.add(a.group(1))
        return a.group(0)
    return re.sub(r'<attr\s+name="(android:[^"]+)"\s*/>', one, m.group(0))

for dirpath, _, files in os.walk(root):
    for f in files:
        if not f.endswith('.xml'):
            continue
        p = os.path.join(dirpath, f)
        s = open(p, encoding='utf-8').read()
        o = s
        s = expand(re.sub(r'<macro\b[^>]*?/>|<macro\b.*?</macro>', '', s, flags=re.S))
        s = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
        s = re.sub(r'<attr\b[^>]*name="android:[^>]*>', lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), s)
        s = re.sub(r'(<dimen\s+name="[^"]+">)[^<]*%</dimen>', r'\g<1>16dp</dimen>', s)
        s = re.sub(r'<declare-styleable\b.*?</declare-styleable>', dedupe, s, flags=re.S)
        if os.path.basename(dirpath).startswith(('layout', 'xml', 'menu')):
            s = re.sub(r'"@id/', '"@+id/', s)
        if s != o:
            open(p, 'w', encoding='utf-8').write(s)
