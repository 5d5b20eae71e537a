#!/bin/bash
# Android's build steps, then the tests.
set -e
npm ci
mvn -q dependency:copy-dependencies
C=node_modules/@capacitor/android/capacitor/src/main
T=target
mkdir -p $T/aar $T/gen
S="-S $C/res"
for a in $T/dependency/*.aar; do
  d=$T/aar/$(basename $a .aar)
  unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d $T/classes
  [ -d $d/res ] && S="$S -S $d/res"
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
sed -i 's/<id name=/<item type="id" name=/' $T/aar/*/res/values/values.xml
aapt package -f -m -M src/main/AndroidManifest.xml $S --auto-add-overlay -A src/main/assets -A $C/assets \
  -I $T/dependency/android-all-*.jar -F $T/app.ap_ -J $T/gen --custom-package com.getcapacitor.android --extra-packages ${P#:}
javac -d $T/classes -cp "$T/classes:$T/dependency/*" $(find $T/gen $C/java -name '*.java')
mvn test "$@"
