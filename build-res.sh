#!/bin/bash
# Unpacks the AARs that Maven copied to <build dir>/aar (their classes go to <build dir>/classes,
# where javac and surefire find them) and makes R and the resource package with Debian's aapt.
set -e
cd "$(dirname "$0")"
T=${1:-target}
mkdir -p $T/classes $T/generated-sources/r $T/aar-x
RES="-S src/main/res"
PKGS="com.MelleMex:com.example.umengshar"
for aar in $T/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar-x/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && { unzip -qo "$jar" -d $T/classes -x "META-INF/*" || [ $? = 11 ]; }
    done
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  if [ -d "$dir/res" ]; then RES="$RES -S $dir/res"; fi
  if [ -d "$dir/res" ] || [ -s "$dir/R.txt" ]; then PKGS="$PKGS:$pkg"; fi
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk $RES -J $T/generated-sources/r \
  --extra-packages "$PKGS" -F $T/resources.ap_
