#!/bin/bash
# Unpacks the AARs that Maven copied to target/aar (test-scoped ones into the test classes) and
# runs aapt once to make R for the app and each AAR package, and the resource package target/app.ap_.
set -e
cd "$(dirname "$0")"
top=$PWD
res=()
pkgs=()
for aar in target/aar/*/*.aar; do
  dir=$top/target/aars/$(basename "$aar" .aar)
  mkdir -p "$dir" && (cd "$dir" && jar xf "$top/$aar")
  out=$top/target/classes
  if [[ $aar == target/aar/test/* ]]; then out=$top/target/test-classes; else
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml"))
  fi
  mkdir -p "$out" && (cd "$out" && jar xf "$dir/classes.jar")
done
mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J target/generated-sources/r -F target/app.ap_
