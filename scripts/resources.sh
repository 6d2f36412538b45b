#!/usr/bin/env bash
# Build step (run by Maven in generate-sources): unpacks the AARs that Maven copied to target/aars,
# puts their classes on the class path, and links their res/ with src/main/res into
# target/resources.ap_ with aapt2, pinning every id that the hand-written R classes give.
set -euo pipefail
fw=$1
cd "$(dirname "$0")/.."
t=target
mkdir -p $t/classes $t/test-classes $t/res
rm -rf $t/generated-sources/r

# Libraries: unpacked once per set of AARs.
if [ ! -f $t/aar/.done ] || [ -n "$(find $t/aars -newer $t/aar/.done -name '*.aar')" ]; then
  rm -rf $t/aar $t/res/lib; mkdir -p $t/aar $t/res/lib
  : > $t/aar/packages
  for scope in main test; do
    out=$PWD/$t/classes; [ $scope = test ] && out=$PWD/$t/test-classes
    for a in $t/aars/$scope/*.aar; do
      n=$(basename "$a" .aar); d=$t/aar/$n
      [ -d "$d" ] && continue
      mkdir -p "$d"; unzip -qo "$a" -d "$d"
      for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$out" -x 'META-INF/*' >/dev/null; done
      [ $scope = main ] || continue
      if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        aapt2 compile --dir "$d/res" -o $t/res/lib/$n.zip
      fi
      if [ -s "$d/R.txt" ]; then
        sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1 >> $t/aar/packages
      fi
    done
  done
  touch $t/aar/.done
fi

# Ids: every field of the hand-written R classes, under the app's resource package.
hand="src/main/java/com/pelraren/acupoint/R.java src/main/java/com/dalbelia/basemodule/R.java src/main/java/com/pay/wx/R.java
 src/main/java/com/pay/ali/R.java src/main/java/com/pritavo/pay/R.java src/main/java/androidx/lifecycle/runtime/R.java
 src/main/java/com/tencent/bugly/nativecrashreport/R.java"
awk '/static final class/ {type=$5; sub(/\{.*/, "", type)} /public static int [A-Za-z_0-9]+ = / && type != "styleable" {
       name=$4; v=$6; sub(";", "", v); if (v !~ /^0x/) v=sprintf("0x%08x", v)
       if (type == "style") sub(/^Theme_/, "Theme.", name)
       print "com.new.acupoint:" type "/" name " = " v }' $hand | sort -u > $t/res/ids.txt

rm -rf $t/res/app.zip
aapt2 compile --dir src/main/res -o $t/res/app.zip
libs=(); for z in $t/res/lib/*.zip; do [ -f "$z" ] && libs+=(-R "$z"); done
own=$(for f in $hand; do f=${f#src/main/java/}; f=${f%/R.java}; echo "${f//\//.}"; done)
extra=$( (cat $t/aar/packages; echo com.dalbelia.yhxy) | sort -u | grep -vxF -f <(tr ' ' '\n' <<<"$own") | paste -sd: )
mkdir -p $t/generated-sources/r
aapt2 link -o $t/resources.ap_ --manifest src/main/AndroidManifest.xml -I "$fw" "${libs[@]}" -R $t/res/app.zip \
  --auto-add-overlay --stable-ids $t/res/ids.txt --java $t/generated-sources/r \
  --custom-package com.pelraren.acupoint --extra-packages "$extra"
# the hand-written R classes stay; their generated twins go
rm -f $t/generated-sources/r/com/pelraren/acupoint/R.java
