#!/usr/bin/env bash
# Puts the classes.jar of each resource-free AAR the code needs into the local Maven repository as
# local.aar:<name>:<version> (Maven puts no AAR on a class path). Run once before mvn.
set -euo pipefail
tmp=$(mktemp -d)
while read -r group name version; do
  [ -f ~/.m2/repository/local/aar/$name/$version/$name-$version.jar ] && continue
  mvn -q dependency:copy -Dartifact=$group:$name:$version:aar -DoutputDirectory=$tmp
  unzip -q -o -d $tmp/$name $tmp/$name-$version.aar classes.jar
  mvn -q install:install-file -Dfile=$tmp/$name/classes.jar -DgroupId=local.aar -DartifactId=$name \
    -Dversion=$version -Dpackaging=jar
done <<'LIST'
com.squareup.picasso picasso 2.71828
com.android.support exifinterface 28.0.0
com.google.android.gms play-services-tasks 18.0.2
com.google.android.gms play-services-basement 18.1.0
androidx.test monitor 1.7.2
LIST
rm -rf $tmp
