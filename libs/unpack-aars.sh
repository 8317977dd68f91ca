#!/usr/bin/env bash
# Unpacks each copied AAR into target/aar/NAME and merges its classes.jar into target/classes.
set -euo pipefail
target=$1
mkdir -p "$target/classes"
for file in "$target"/aar-files/*.aar; do
  name=$(basename "$file" .aar)
  dir="$target/aar/$name"
  [ "$file" -nt "$dir/classes.jar" ] || continue
  rm -rf "$dir" && mkdir -p "$dir"
  unzip -qq -o "$file" -d "$dir" 'classes.jar' 'res/*' 'AndroidManifest.xml' || true
  if [ -f "$dir/classes.jar" ]; then unzip -qq -o "$dir/classes.jar" -d "$target/classes" -x 'META-INF/MANIFEST.MF'; fi
done
