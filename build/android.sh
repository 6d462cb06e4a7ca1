#!/usr/bin/env bash
# Puts the classes of the AARs that Maven copied to target/aar-files on the class path
# (target/classes), then links their resources with the project's through Debian's aapt into
# target/resources.ap_ and the R classes in target/generated-sources/r.
set -euo pipefail
cd "$(dirname "$0")/../target"
mkdir -p classes aars
for f in aar-files/*.aar; do
  d=aars/$(basename "$f" .aar)
  [ -d "$d" ] && continue
  mkdir -p "$d"
  (cd "$d" && jar xf "../../$f")
  [ -f "$d/classes.jar" ] && (cd classes && jar xf "../$d/classes.jar")
  # aapt 1 reads neither <id name/> items, formats given to android: attributes, repeated
  # android: attributes in one styleable, nor @id/ references ahead of their definition.
  if [ -d "$d/res" ]; then
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' {} +
    find "$d/res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
  fi
done
libs=() packages=com.gallaren.mobileSdk:in.co.talvemex.ips_sdk
for d in aars/*/; do
  [ -d "$d/res" ] && libs+=(-S "$d/res")
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$p" ] && packages="$packages:$p"
done
rm -rf generated-sources/r && mkdir -p generated-sources/r
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${libs[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r -F resources.ap_ \
  --extra-packages "$packages"
# com.garvodex.R is given in the sources; res/values/public.xml keeps its ids.
rm -f generated-sources/r/com/garvodex/R.java
