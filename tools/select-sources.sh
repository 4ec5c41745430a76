#!/usr/bin/env bash
# Copy the sources that are in the build: every file of SRC except the paths matched by the
# patterns of EXCLUDES (bash globs relative to SRC, one a line, # comments), into OUT.
# usage: select-sources.sh SRC EXCLUDES OUT
set -euo pipefail
src=$1; excludes=$2; out=$3
rm -rf "$out"; mkdir -p "$out"
mapfile -t patterns < <(sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$excludes" | grep -v '^$' || true)
n=0; skipped=0
cd "$src"
while IFS= read -r -d '' f; do
  f=${f#./}
  for p in "${patterns[@]}"; do
    # shellcheck disable=SC2053
    if [[ $f == $p ]]; then skipped=$((skipped+1)); continue 2; fi
  done
  mkdir -p "$out/$(dirname "$f")"; cp "$f" "$out/$f"; n=$((n+1))
done < <(find . -type f \( -name '*.kt' -o -name '*.java' \) -print0)
echo "select-sources: $n files in the build, $skipped excluded"
