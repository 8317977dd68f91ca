#!/usr/bin/env bash
# Makes R and the resource table with Debian's aapt, from src/main/res and each AAR's res/,
# and writes the test_config.properties that Robolectric reads.
# Args: project dir, unpacked AAR dir, R source dir, class output dir.
set -euo pipefail
base=$(cd "$1" && pwd) aars=$2 gen=$3 out=$4
framework=/usr/share/android-framework-res/framework-res.apk
# The packages whose R the code imports (not library and subscription: they hold hand-written tables).
packages="com.lordaza.gogolia com.lordaza.gogolia.authentication com.lordaza.gogolia.core
 com.lordaza.gogolia.mediaplayer com.lordaza.gogolia.messaging com.lordaza.gogolia.onboarding
 com.lordaza.gogolia.preferences com.lordaza.gogolia.profile com.lordaza.gogolia.story"

# This aapt can't link three library files as they are: material names ids before defining them,
# and constraintlayout gives format= to android: attributes.
find "$aars/material/res" -path '*layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
find "$aars/constraintlayout/res" -name '*.xml' -exec sed -i -E 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
# and lifecycle and savedstate declare ids as <id>, which this aapt reads only as <item type="id">.
find "$aars" -path '*/res/values/*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +

res=()
for dir in "$aars"/*/; do
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res+=(-S "$dir/res"); fi
  if [ -f "$dir/AndroidManifest.xml" ]; then
    packages="$packages $(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
  fi
done
# This aapt knows no navigation/ resource type: the graphs in res/navigation are linked as xml/
# resources (NavInflater reads any XML resource), and R gets a navigation class with their ids.
navres="$out/../navres"
rm -rf "$navres" && mkdir -p "$navres/xml"
if [ -d "$base/src/main/res/navigation" ]; then cp "$base/src/main/res/navigation/"*.xml "$navres/xml/"; fi
mkdir -p "$gen" "$out/com/android/tools"
aapt package -f -m --auto-add-overlay --no-version-vectors -J "$gen" -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" -S "$navres" "${res[@]}" -I "$framework" -F "$out/../resources.ap_" \
  --ignore-assets '!.svn:!.git:.*:<dir>_*:!CVS:!thumbs.db:!picasa.ini:!*~:<dir>navigation' \
  --extra-packages "$(echo $packages | tr ' ' ':')"
navs=$(ls "$navres/xml" | sed -n 's/\.xml$//p')
if [ -n "$navs" ]; then
  find "$gen" -name R.java | while read -r rfile; do
    body=$(for n in $navs; do sed -n "/class xml {/,/}/s/.*public static final int $n=\(0x[0-9a-f]*\);/        public static final int $n=\1;/p" "$rfile"; done)
    printf '%s\n' "    public static final class navigation {" "$body" "    }" > "$rfile.nav"
    sed -i "/public static final class xml {/e cat $rfile.nav" "$rfile" && rm "$rfile.nav"
  done
fi
cat > "$out/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$(cd "$out/.." && pwd)/resources.ap_
android_custom_package=com.gheseland.android
PROPS
