#!/usr/bin/env python3
"""Stages src/main/java into the build's source folder, less what left-out.txt lists.

A folder line in left-out.txt (ending in /) leaves out the first-commit files below it; a file line
leaves out that file. Files added since the first commit are staged unless a file line names them,
or a comment line "#park PATH" (kept by ../shared/frontier, which folds file lines into folder lines).
Usage: stage_sources.py SRC LEFT_OUT DEST
"""
import os, shutil, subprocess, sys

src, left_out, dest = sys.argv[1:4]
try:
    first = subprocess.run(["git", "rev-list", "--max-parents=0", "HEAD"], cwd=src, capture_output=True,
                           text=True, check=True).stdout.split()[-1]
    top = subprocess.run(["git", "rev-parse", "--show-prefix"], cwd=src, capture_output=True, text=True,
                         check=True).stdout.strip()
    listed = subprocess.run(["git", "ls-tree", "-r", "--name-only", first, "."], cwd=src, capture_output=True,
                            text=True, check=True).stdout.split()
    own = {p[len(top):] if p.startswith(top) else p for p in listed}
except (subprocess.CalledProcessError, FileNotFoundError, IndexError):
    own = None  # no history: every folder line applies to every file

folders, files = [], set()
for line in open(left_out, encoding="utf-8"):
    line = line.strip()
    if line.startswith("#park "):
        files.add(line.split()[1])
    if not line or line.startswith("#"):
        continue
    (folders.append(line) if line.endswith("/") else files.add(line))

shutil.rmtree(dest, ignore_errors=True)
for root, _, names in os.walk(src):
    for name in names:
        path = os.path.relpath(os.path.join(root, name), src).replace(os.sep, "/")
        if path in files:
            continue
        if (own is None or path in own) and any(path.startswith(f) for f in folders):
            continue
        os.makedirs(os.path.join(dest, os.path.dirname(path)), exist_ok=True)
        shutil.copy2(os.path.join(src, path), os.path.join(dest, path))
