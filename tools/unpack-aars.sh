#!/usr/bin/env bash
# Unpack the AARs listed (':'-separated, in precedence order) in $1 into $2:
#   $2/classes/             <- every AAR's classes.jar and libs/*.jar (this module's output = the app's class path)
#   $2/aars/NNN-name/       <- AndroidManifest.xml, res/, R.txt of each AAR (NNN keeps the order for aapt -S)
#   $2/aars/r-packages.txt  <- packages whose R class the AAR bytecode references (for aapt --extra-packages)
set -euo pipefail
list=$1; out=$2
classes=$out/classes; aars=$out/aars
rm -rf "$aars"; mkdir -p "$classes" "$aars"
refs=$aars/.r-refs; : > "$refs"
i=0
IFS=: read -r -a files < "$list" || true   # build-classpath writes no trailing newline
for f in "${files[@]}"; do
  [ -n "$f" ] || continue
  i=$((i+1))
  d=$aars/$(printf '%03d' $i)-$(basename "$f" .aar)
  mkdir -p "$d"
  unzip -qq -o "$f" -d "$d" -x 'jni/*' 'assets/*' lint.jar proguard.txt annotations.zip 2>/dev/null || [ $? -eq 11 ]
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -qq -o "$j" -d "$classes" -x META-INF/MANIFEST.MF module-info.class 'META-INF/versions/*' 2>/dev/null || [ $? -eq 11 ]
    # which R classes does this library's bytecode use? (constant-pool strings like androidx/appcompat/R$styleable)
    unzip -p "$j" '*.class' 2>/dev/null | LC_ALL=C grep -aoE '([A-Za-z_][A-Za-z0-9_]*/)+R\$[a-z]+' >> "$refs" || true
  done
  rm -rf "$d"/classes.jar "$d"/libs
done
bash "$(dirname "$0")/aapt1-compat.sh" "$aars"/*/res
sed -E 's#/R\$[a-z]+$##; s#/#.#g' "$refs" | grep -vx 'android' | LC_ALL=C sort -u > "$aars/r-packages.txt"
rm -f "$refs"
echo "unpack-aars: $i AARs -> $classes ; $(wc -l < "$aars/r-packages.txt") library R packages used"
