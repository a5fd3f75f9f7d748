#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (see pom.xml):
#  1. unpacks the Android libraries (AARs) that Maven copied to target/aar: their classes go into
#     target/classes (test-scope ones into target/test-classes), their res/ is linked below;
#  2. links src/main/res and the AARs' res/ with Debian's aapt, which writes R.java for the app and for each
#     library package into target/generated-sources/r and the resource table into target/resources.ap_;
#  3. copies src/main/java and stubs/, less the files that not-built.txt names, into target/build-src and
#     target/build-stubs (what is compiled);
#  4. tells Robolectric where the resources and the manifest are (com/android/tools/test_config.properties).
set -euo pipefail
framework=${1:-/usr/share/android-framework-res/framework-res.apk}
cd "$(dirname "$0")/.."
t=target
mkdir -p $t/classes $t/test-classes $t/aar-unpacked $t/generated-sources/r

unpack() { # unpack AAR into target/aar-unpacked/NAME and its classes into the given folder
  local aar=$1 into=$2 name dir
  name=$(basename "$aar" .aar); dir=$t/aar-unpacked/$name
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    # aapt v1 reads only <item type="id" name="x"/>
    [ -f "$dir/res/values/values.xml" ] && sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' "$dir/res/values/values.xml"
    touch "$dir/.done"
  fi
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$into" 
  done
  return 0
}

res_args=(); packages=(com.tqc.iRecorder)
for aar in $t/aar/*.aar; do
  [ -e "$aar" ] || continue
  unpack "$aar" $t/classes
  dir=$t/aar-unpacked/$(basename "$aar" .aar)
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
for aar in $t/aar-test/*.aar; do
  [ -e "$aar" ] || continue
  [ -e "$t/aar/$(basename "$aar")" ] || unpack "$aar" $t/test-classes
done

rm -rf $t/generated-sources/r; mkdir -p $t/generated-sources/r
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I "$framework" -J $t/generated-sources/r -F $t/resources.ap_ \
  --extra-packages "$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)"

not_built() { sed -e 's/#.*//' -e 's/[[:space:]]*$//' not-built.txt | sed -n "s#^$1##p"; }
rm -rf $t/build-src $t/build-stubs; cp -r src/main/java $t/build-src; mkdir -p $t/build-stubs
[ -d stubs ] && cp -r stubs/. $t/build-stubs/
not_built src/main/java/ | (cd $t/build-src && xargs -r rm -f --)
not_built stubs/ | (cd $t/build-stubs && xargs -r rm -f --)

mkdir -p $t/test-classes/com/android/tools
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=weldero.io.irecorder
PROPS
