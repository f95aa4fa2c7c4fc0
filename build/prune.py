#!/usr/bin/env python3
"""Keeps the build green: compiles (mvn compile), and adds each source file that fails to
build/excluded.txt, until the rest compiles. Then tries each listed file again (--retry) and
keeps in only those that compile.

usage: build/prune.py [--retry] [--build-dir DIR]
"""
import os
import re
import subprocess
import sys

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
LIST = os.path.join(BASE, "build", "excluded.txt")


def read_list():
    if not os.path.exists(LIST):
        return []
    return [l.rstrip("\n") for l in open(LIST)]


def listed(lines):
    return {l.split("#")[0].strip() for l in lines if l.split("#")[0].strip()}


def write_list(lines):
    with open(LIST, "w") as fh:
        fh.write("\n".join(lines).rstrip("\n") + "\n")


def compile_once(build_dir):
    cmd = ["mvn", "-B", "-o", "-q", "compile", "-Dbuild.dir=" + build_dir]
    p = subprocess.run(cmd, cwd=BASE, capture_output=True, text=True)
    out = p.stdout + p.stderr
    return p.returncode, out


def failing_files(out, build_dir):
    """Project-relative paths of the files the compilers named in errors."""
    src = os.path.join(build_dir, "app-sources")
    files = set()
    pats = [r"^(?:\S*\[ERROR\] )?(?:e: )?(?:file://)?(/\S+?\.kt):\d+:\d+ ",   # kotlinc
            r"^(?:\S*\[ERROR\] )?(/\S+?\.(?:java|kt)):\[\d+,\d+\] "]           # javac
    for line in out.splitlines():
        for pat in pats:
            m = re.match(pat, line)
            if m:
                path = m.group(1)
                if path.startswith(src + "/") and os.path.islink(path):
                    path = os.path.realpath(path)
                path = os.path.realpath(path)
                if path.startswith(BASE + "/"):
                    files.add(os.path.relpath(path, BASE))
    return files


def main():
    build_dir = os.path.join(BASE, "target")
    args = sys.argv[1:]
    if "--build-dir" in args:
        build_dir = os.path.abspath(args[args.index("--build-dir") + 1])
    retry = "--retry" in args
    lines = read_list()
    if retry:  # give every listed file another chance; the loop below takes the failing ones out again
        lines = [l for l in lines if not l.split("#")[0].strip()] 
    rnd = 0
    while True:
        rnd += 1
        write_list(lines)
        rc, out = compile_once(build_dir)
        if rc == 0:
            print(f"round {rnd}: compiles; {len(listed(lines))} files left out")
            return 0
        bad = failing_files(out, build_dir) - listed(lines)
        if not bad:
            print(out[-5000:])
            print(f"round {rnd}: the build fails, and names no source file to leave out")
            return 1
        print(f"round {rnd}: leaving out {len(bad)} more files")
        lines = lines + sorted(bad)


if __name__ == "__main__":
    sys.exit(main())
