#!/bin/bash
# Called by exec-maven-plugin in generate-sources.  Usage: build_res.sh BASEDIR BUILD_DIR
#  1. rewrites the res/ of every main-scope AAR (target/aar/main/*.aar) so that Debian's aapt v1 accepts it
#  2. aapt v1 -> target/resources.ap_ + R.java for the app and every AAR package (target/generated-sources/aapt)
#  3. puts AAR classes on the class path: classes.jar (+ libs/*.jar) unzipped into target/classes
#     (main/runtime AARs) and target/test-classes (test-scope AARs, e.g. androidx.test:monitor)
set -eu   # no pipefail: "unzip -l | grep -q" would fail on SIGPIPE
B=$1; T=$2
FW=/usr/share/android-framework-res/framework-res.apk
GEN=$T/generated-sources/aapt; RES=$T/aapt/aar-res
stamp=$T/aapt/.stamp
inputs=$(ls -1 $T/aar/main/*.aar $T/aar/test/*.aar 2>/dev/null; find $B/src/main/res $B/src/main/AndroidManifest.xml $B/tools -type f)
if [ -f $stamp ] && [ -f $T/resources.ap_ ] && [ -z "$(find $inputs -newer $stamp 2>/dev/null)" ] \
   && [ -d $T/classes/androidx ] && [ -d $GEN ]; then echo "aapt: up to date"; exit 0; fi
rm -rf $RES $GEN && mkdir -p $RES $GEN $T/classes $T/test-classes
AARS=(); PKGS=()
for aar in $T/aar/main/*.aar; do
  if zipinfo -1 "$aar" 'res/*/*' >/dev/null 2>&1; then
    AARS+=("$aar")
    PKGS+=("$(unzip -p "$aar" AndroidManifest.xml | grep -o 'package="[^"]*"' | head -1 | cut -d'"' -f2)")
  fi
done
python3 $B/tools/prep_aar_res.py $RES "${AARS[@]}" >/dev/null
S=(); for d in $RES/*/res; do S+=(-S "$d"); done
aapt package -f -m --auto-add-overlay \
  -M $B/src/main/AndroidManifest.xml -S $B/src/main/res "${S[@]}" \
  -I $FW -J $GEN -F $T/resources.ap_ \
  --extra-packages "$(IFS=:; echo "${PKGS[*]}")"
python3 $B/tools/fix_r.py $GEN "${AARS[@]}"
# the checked-in R.java stays the app's R; the ids that aapt gave are kept beside it for comparison
mv $GEN/com/example/up_data/R.java $T/aapt/app_R.java
unpack() { # AAR DEST: classes.jar and libs/*.jar of the AAR, unzipped into DEST (META-INF left out)
  local tmp j rc; tmp=$(mktemp -d)
  unzip -qq -o "$1" 'classes.jar' 'libs/*.jar' -d "$tmp" 2>/dev/null || true
  for j in "$tmp"/classes.jar "$tmp"/libs/*.jar; do
    [ -f "$j" ] || continue
    rc=0; unzip -qq -o "$j" -x 'META-INF/*' -d "$2" 2>/dev/null || rc=$?
    [ $rc -eq 0 ] || [ $rc -eq 11 ] || { echo "unzip $j failed ($rc)"; exit 1; }   # 11 = no META-INF to exclude
  done
  rm -rf "$tmp"
}
for aar in $T/aar/main/*.aar; do unpack "$aar" $T/classes; done
for aar in $T/aar/test/*.aar; do [ -f "$aar" ] && unpack "$aar" $T/test-classes; done
touch $stamp
echo "aapt: ${#AARS[@]} AAR res dirs, $(find $GEN -name R.java | wc -l) R.java files"
