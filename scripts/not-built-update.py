#!/usr/bin/env python3
"""Rewrites not-built.txt: compiles src/main/java and stubs/ (Java with javac, Kotlin with kotlinc, together with the
generated R) and drops the files that fail until the rest compiles. Run from the project's root after
`mvn generate-sources`; it needs the Kotlin compiler in the local Maven repository
(mvn dependency:get -Dartifact=org.jetbrains.kotlin:kotlin-compiler-embeddable:1.9.24)."""
import subprocess, re, os, sys, tempfile, shutil
os.chdir(sys.argv[1] if len(sys.argv) > 1 else '.')
m2 = os.path.expanduser('~/.m2/repository/')
KV = '1.9.24'
tmpcp = tempfile.mktemp()
subprocess.run(['mvn', '-q', '-B', '-o', 'dependency:build-classpath', '-Dmdep.includeScope=compile', '-Dmdep.outputFile=' + tmpcp],
               check=True, capture_output=True)
cp = ':'.join(j for j in open(tmpcp).read().strip().split(':') if 'testparameterinjector' not in j) + ':' + os.path.abspath('target/classes')
os.remove(tmpcp)
kcp = ':'.join(m2 + p for p in [
    f'org/jetbrains/kotlin/kotlin-compiler-embeddable/{KV}/kotlin-compiler-embeddable-{KV}.jar',
    f'org/jetbrains/kotlin/kotlin-stdlib/{KV}/kotlin-stdlib-{KV}.jar',
    f'org/jetbrains/kotlin/kotlin-script-runtime/{KV}/kotlin-script-runtime-{KV}.jar',
    'org/jetbrains/kotlin/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar',
    f'org/jetbrains/kotlin/kotlin-daemon-embeddable/{KV}/kotlin-daemon-embeddable-{KV}.jar',
    'org/jetbrains/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar',
    'org/jetbrains/annotations/13.0/annotations-13.0.jar'])
first = set(subprocess.check_output(['git', 'ls-tree', '-r', '--name-only', '486037f', 'src/main/java'], text=True).split())
allf = subprocess.check_output("find src/main/java stubs \\( -name '*.java' -o -name '*.kt' \\) 2>/dev/null; true", shell=True, text=True).split()
gen = subprocess.check_output("find target/generated-sources/r -name '*.java'", shell=True, text=True).split()
built = set(allf)
why = {}
def reasons(text, pattern):
    # The first error of each file, with the symbol javac names: the reason that file is out.
    for m in re.finditer(pattern, text, re.M):
        sym = re.match(r'.*\n.*\n.*\n\s*symbol:\s+(.*)', text[m.start():m.start() + 2000])
        why.setdefault(m.group(1), (m.group(2) + (': ' + sym.group(1) if sym else '')).strip()[:150])
work = tempfile.mkdtemp()
it = 0
while True:
    it += 1
    java = sorted(f for f in built if f.endswith('.java'))
    kts = sorted(f for f in built if f.endswith('.kt'))
    kout = os.path.join(work, 'k'); jout = os.path.join(work, 'j')
    shutil.rmtree(kout, ignore_errors=True); shutil.rmtree(jout, ignore_errors=True); os.makedirs(kout); os.makedirs(jout)
    bad = set()
    if kts:
        r = subprocess.run(['java', '-Xmx4g', '-cp', kcp, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '-no-stdlib', '-no-reflect',
                            '-cp', cp + ':' + kcp, '-d', kout, '-jvm-target', '17'] + kts + java + gen, capture_output=True, text=True)
        kbad = set(re.findall(r'^(\S+\.(?:kt|java)):\d+:\d+: error', r.stderr, re.M))
        if r.returncode and not kbad:
            print(r.stderr[-2000:]); sys.exit(2)
        bad |= {f for f in kbad if f.endswith('.kt')}
        reasons(r.stderr, r'^(\S+\.kt):\d+:\d+: error: (.*)')
    if bad:
        # Java is judged only against compiled Kotlin: drop the failing Kotlin files first.
        print(f'pass {it}: {len(built)} files, {len(bad)} Kotlin files fail', flush=True)
        built -= bad
        continue
    open(os.path.join(work, 'files'), 'w').write('\n'.join(java + gen))
    r = subprocess.run(['javac', '-d', jout, '-cp', cp + ':' + kout, '-proc:none', '-nowarn', '-Xmaxerrs', '1000000',
                        '-encoding', 'UTF-8', '@' + os.path.join(work, 'files')], capture_output=True, text=True)
    jbad = set(re.findall(r'^(\S+\.java):\d+: error', r.stderr, re.M))
    bad |= jbad
    reasons(r.stderr, r'^(\S+\.java):\d+: error: (.*)')
    bad &= built
    print(f'pass {it}: {len(built)} files, {len(bad)} fail', flush=True)
    if not bad:
        break
    built -= bad
shutil.rmtree(work, ignore_errors=True)
out = sorted(set(allf) - built)
old = [f for f in out if f in first]
new = [f for f in out if f not in first]
with open('not-built.txt', 'w') as fh:
    fh.write("# First-commit files under src/main/java that are not in the build yet: they don't compile yet, most because\n"
             "# they use classes that are still missing, or files of this list. scripts/android-prepare.sh leaves them out\n"
             "# of target/build-src. The list only shrinks. After each file: its first compile error, the reason it is out.\n")
    fh.write(''.join(f'{f}  # {why.get(f, "")}\n' for f in old))
    if new:
        fh.write("\n# Added files (src/main/java and stubs/) that use files of the list above: they join the build with them.\n")
        fh.write(''.join(f'{f}  # {why.get(f, "")}\n' for f in new))
print('not built:', len(old), 'first-commit,', len(new), 'added')
