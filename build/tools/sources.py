#!/usr/bin/env python3
"""Links the files that build/parts/*.txt list into one source tree for the compilers.

  sources.py --parts all|framework-core,bundled-sdks,... [--extra LIST] --out DIR

Each list names files by their path from the repository root, one a line (# starts a comment):
files of src/main/java and of stubs/. A file stands in one list only. The link keeps the path below
src/main/java/ or stubs/, so DIR mirrors the packages. DIR is made afresh on every run.
--extra adds a list kept outside build/parts (files being tried before they come in, or listed
files of parts not chosen, rebuilt with the chosen ones).
"""
import argparse, glob, os, shutil, sys

ROOT = os.path.abspath(os.path.join(os.path.dirname(__file__), '..', '..'))
PREFIXES = ('src/main/java/', 'stubs/')


def read_list(path):
    files = []
    for n, line in enumerate(open(path, encoding='utf-8'), 1):
        line = line.split('#', 1)[0].strip()
        if line:
            files.append((line, n))
    return files


def main():
    ap = argparse.ArgumentParser()
    ap.add_argument('--parts', default='all')
    ap.add_argument('--extra', default='')
    ap.add_argument('--out', required=True)
    args = ap.parse_args()
    lists = sorted(glob.glob(os.path.join(ROOT, 'build', 'parts', '*.txt')))
    if args.extra:
        lists.append(os.path.abspath(args.extra))
    chosen = None if args.parts == 'all' else set(p.strip() for p in args.parts.split(','))
    owner, errors = {}, []
    for lst in lists:
        name = 'extra' if lst == os.path.abspath(args.extra or '/') else os.path.basename(lst)[:-4]
        for f, n in read_list(lst):
            if f in owner and name == 'extra' and chosen is not None and owner[f] not in chosen:
                pass  # a listed file rebuilt with the chosen parts
            elif f in owner:
                errors.append('%s listed in both %s and %s' % (f, owner[f], name))
            elif not f.startswith(PREFIXES) or not os.path.isfile(os.path.join(ROOT, f)):
                errors.append('%s:%d: no such file under src/main/java or stubs: %s' % (name, n, f))
            owner[f] = name
    if errors:
        sys.exit('\n'.join(errors))
    shutil.rmtree(args.out, ignore_errors=True)
    os.makedirs(args.out)
    count = 0
    for f, part in owner.items():
        if chosen is not None and part not in chosen and part != 'extra':
            continue
        rel = f[len(next(p for p in PREFIXES if f.startswith(p))):]
        dst = os.path.join(args.out, rel)
        if os.path.lexists(dst):
            sys.exit('two listed files land on one path: %s' % rel)
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        os.symlink(os.path.join(ROOT, f), dst)
        count += 1
    print('sources: %d files from %s' % (count, 'all lists' if chosen is None else ', '.join(sorted(chosen))))


if __name__ == '__main__':
    main()
