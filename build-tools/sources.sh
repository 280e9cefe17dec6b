#!/usr/bin/env bash
# Copies src/main/java into target/included-sources, leaving out each file or folder named in
# build-excludes.txt (one path a line, relative to src/main/java; '#' starts a comment).
# The README's "Left out of the build" says why each one is out.
set -euo pipefail
BASE=$1
OUT=$2/included-sources
rm -rf "$OUT"; mkdir -p "$OUT"
cp -r "$BASE/src/main/java/." "$OUT/"
n=0
while IFS= read -r line || [ -n "$line" ]; do
  line=${line%%#*}; line=$(echo "$line" | xargs)
  [ -n "$line" ] || continue
  rm -rf "${OUT:?}/$line"; n=$((n + 1))
done < "$BASE/build-excludes.txt"
echo "sources: $(find "$OUT" -type f | wc -l) files in the build, $n left out"
