#!/usr/bin/env bash
# shrink-excludes.sh — recompute build-excludes.txt: the largest set of src/main/java that compiles.
#
# Usage:   build-tools/shrink-excludes.sh [options] [WORKTREE]
#   WORKTREE      the repository to work on (default: the git root of the current directory)
#   -o FILE       write the list to FILE instead of WORKTREE/build-excludes.txt
#   --from-current  start from the current build-excludes.txt instead of from nothing: faster,
#                 but a listed file that now compiles stays listed (use after a small change)
#   -n N          stop after N compile rounds (default 40)
#
# What it does: compiles the whole tree (Kotlin, then javac) with the pom's `all-sources`
# profile, with -Dsrc.excludes pointing at a scratch list, in WORKTREE/target/shrink (so the
# normal target/ build is left alone). Every file that has an error is added to the list and it
# compiles again, until a round passes. Kotlin errors stop javac, so early rounds drop .kt
# files; later rounds drop .java files, and Kotlin files that used them fall out next round.
# Always left out (they cannot compile as they are): src/main/java/src/** (a misplaced copy)
# and the A.N.java pieces (e.g. ChatActivityAdapter.2.java). A line of the old list that
# carries a comment containing `keep` (e.g. `foo/Bar.java  # keep: duplicate of x.Bar`)
# is kept as it is. The result lists a folder as `dir/` when none of its files compile, else
# the files one by one. Nothing else in the tree is changed.
#
# Needs: the pom's all-sources profile (properties src.excludes, all.dir), Maven, JDK 17,
# aapt (see README). Runs one Maven build at a time (MAVEN_OPTS defaults to -Xmx4g).
# Takes a few minutes (each round ~0.5-1.5 min). The log of the last round: target/shrink.log.
set -euo pipefail
export MAVEN_OPTS="${MAVEN_OPTS:--Xmx4g}"
export SHRINK_SELF="$(readlink -f "$0")"
exec python3 - "$@" <<'PY'
import os, re, subprocess, sys, time

args = sys.argv[1:]
out_file = None; from_current = False; max_rounds = 40; root = None
while args:
    a = args.pop(0)
    if a == '-o': out_file = os.path.abspath(args.pop(0))
    elif a == '--from-current': from_current = True
    elif a == '-n': max_rounds = int(args.pop(0))
    elif a in ('-h', '--help'):
        for l in open(os.environ['SHRINK_SELF']):
            if not l.startswith('#'): break
            print(l[2:].rstrip())
        sys.exit(0)
    elif a.startswith('-'): sys.exit('unknown option ' + a)
    else: root = os.path.abspath(a)
if root is None:
    root = subprocess.run(['git', 'rev-parse', '--show-toplevel'], capture_output=True, text=True, check=True).stdout.strip()
src = os.path.join(root, 'src', 'main', 'java')
list_file = os.path.join(root, 'build-excludes.txt')
out_file = out_file or list_file
if not os.path.isfile(os.path.join(root, 'pom.xml')) or not os.path.isdir(src):
    sys.exit(root + ': no pom.xml or src/main/java')
pom = open(os.path.join(root, 'pom.xml'), encoding='utf-8').read()
if '<id>all-sources</id>' not in pom or '${all.dir}' not in pom or '${src.excludes}' not in pom:
    sys.exit(root + ': pom.xml lacks the all-sources profile with src.excludes/all.dir (git merge main first)')
build_dir = os.path.join(root, 'target', 'shrink')
scratch = os.path.join(root, 'target', 'shrink.excludes')
log_path = os.path.join(root, 'target', 'shrink.log')
os.makedirs(os.path.join(root, 'target'), exist_ok=True)

sources = set()
for dp, dn, fn in os.walk(src):
    for f in fn:
        if f.endswith(('.java', '.kt')):
            sources.add(os.path.relpath(os.path.join(dp, f), src).replace(os.sep, '/'))

def expand(entry):
    """Files of `sources` matched by one list entry (a file, or dir/ for a folder)."""
    entry = entry.strip().lstrip('/')
    if entry.endswith('/'):
        return {s for s in sources if s.startswith(entry)}
    if '*' in entry or '?' in entry:
        rx = re.compile('^' + re.escape(entry).replace(r'\*\*/', '(.*/)?').replace(r'\*', '[^/]*').replace(r'\?', '[^/]') + '$')
        return {s for s in sources if rx.match(s)}
    if os.path.isdir(os.path.join(src, entry)):
        return {s for s in sources if s.startswith(entry + '/')}
    return {entry} & sources

# always out: the misplaced copy and the A.N pieces
always = {s for s in sources if s.startswith('src/') or re.search(r'\.\d+\.(java|kt)$', s)}
kept_lines = []   # lines pinned by hand, copied as they are
kept = set()
current = set()
if os.path.isfile(list_file):
    for line in open(list_file, encoding='utf-8'):
        body, _, comment = line.rstrip('\n').partition('#')
        if not body.strip():
            continue
        files = expand(body)
        current |= files
        if 'keep' in comment.lower():
            kept_lines.append(line.rstrip('\n')); kept |= files

excluded = set(always) | kept
if from_current:
    excluded |= current

JAVAC = re.compile(r'^\[ERROR\] (/\S+?\.(?:java|kt)):\[\d+')
KOTLIN = re.compile(r'^\[ERROR\] (?:e: )?file://(/\S+?\.(?:java|kt)):\d+')
filtered_prefix = os.path.join(build_dir, 'src-filtered') + os.sep
def errors_in(log):
    found = set(); phase = None
    for line in log.splitlines():
        if 'kotlin-maven-plugin' in line and '(kotlin-compile)' in line: phase = 'kotlin'
        if 'maven-compiler-plugin' in line and '(java-compile)' in line: phase = 'javac'
        m = JAVAC.match(line) or KOTLIN.match(line)
        if not m: continue
        p = m.group(1)
        if p.startswith(filtered_prefix):
            found.add(p[len(filtered_prefix):].replace(os.sep, '/'))
        elif p.startswith(src + os.sep):
            found.add(os.path.relpath(p, src).replace(os.sep, '/'))
        else:
            found.add('!' + p)   # an error outside src/main/java (stubs/, generated R): cannot be fixed here
    return found, phase

t0 = time.time()
print('shrink-excludes: %s, %d sources, starting with %d left out' % (root, len(sources), len(excluded)), flush=True)
ok = False
for rnd in range(1, max_rounds + 1):
    with open(scratch, 'w', encoding='utf-8') as f:
        f.write('# scratch list of shrink-excludes.sh\n')
        for s in sorted(excluded): f.write(s + '\n')
    cmd = ['mvn', '-B', '-ntp', '-Pall-sources', '-Dsrc.excludes=' + scratch, '-Dall.dir=' + build_dir,
           '-Djavac.maxerrs=100000', 'compile']
    t = time.time()
    r = subprocess.run(cmd, cwd=root, stdin=subprocess.DEVNULL, stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
    with open(log_path, 'w', encoding='utf-8') as f: f.write(r.stdout)
    if r.returncode == 0:
        print('round %d: compiles (%.0fs)' % (rnd, time.time() - t), flush=True); ok = True; break
    errs, phase = errors_in(r.stdout)
    outside = sorted(e[1:] for e in errs if e.startswith('!'))
    new = {e for e in errs if not e.startswith('!')} - excluded
    print('round %d: %s errors in %d new files (%.0fs), %d left out' % (rnd, phase or '?', len(new), time.time() - t, len(excluded | new)), flush=True)
    if outside:
        print('errors outside src/main/java, fix them first:\n  ' + '\n  '.join(outside[:20]) + '\nsee ' + log_path); sys.exit(1)
    if not new:
        tail = '\n'.join(l for l in r.stdout.splitlines() if l.startswith('[ERROR]'))[:4000]
        print('the build fails but names no file of src/main/java; see ' + log_path + '\n' + tail); sys.exit(1)
    excluded |= new
if not ok:
    print('still failing after %d rounds; nothing written (see %s)' % (max_rounds, log_path)); sys.exit(1)

# write the list: dir/ where no file of the folder compiles, else the files
def compact(files):
    out = []
    def walk(d):  # d: '' or 'a/b/'
        under = [s for s in sources if s.startswith(d)]
        if d and under and all(s in files for s in under):
            out.append(d); return
        subdirs = sorted({s[len(d):].split('/')[0] for s in under if '/' in s[len(d):]})
        for s in sorted(s for s in under if '/' not in s[len(d):] and s in files):
            out.append(s)
        for sd in subdirs: walk(d + sd + '/')
    walk('')
    return out

pinned = sorted(always - kept)
rest = excluded - always - kept
lines = ['# First-commit sources left out of the build for now: paths under src/main/java, one per line;',
         '# `dir/` leaves out a whole folder (new files put there are left out too), `#` starts a comment.',
         '# They do not compile yet because classes they use are still missing (being written);',
         '# a file leaves this list the day it compiles. Everything not listed compiles.',
         '# Made by build-tools/shrink-excludes.sh (rerun it after a merge); add `# keep: why` to pin a line.',
         '']
if kept_lines:
    lines += ['# pinned by hand'] + kept_lines + ['']
lines += ['# cannot compile as they are: a misplaced copy (src/) and pieces of other classes (A.N.java)']
lines += compact(set(pinned)) if pinned else []
lines += ['', '# missing classes still being written']
lines += compact(rest)
with open(out_file, 'w', encoding='utf-8') as f: f.write('\n'.join(lines) + '\n')
n_kt = sum(1 for s in excluded if s.endswith('.kt'))
print('wrote %s: %d of %d sources left out (%d .kt, %d .java), %d compile; %.0f s' % (
    out_file, len(excluded), len(sources), n_kt, len(excluded) - n_kt, len(sources) - len(excluded), time.time() - t0))
PY
