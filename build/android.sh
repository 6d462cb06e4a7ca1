#!/usr/bin/env bash
# Puts the classes of the AARs that Maven copied to target/aar-files on the class path
# (target/classes) and keeps their resources for aapt.
set -euo pipefail
cd "$(dirname "$0")/../target"
mkdir -p classes aars
for f in aar-files/*.aar; do
  d=aars/$(basename "$f" .aar)
  [ -d "$d" ] && continue
  mkdir -p "$d"
  (cd "$d" && jar xf "../../$f")
  [ -f "$d/classes.jar" ] && (cd classes && jar xf "../$d/classes.jar")
done
