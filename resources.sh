set -e
cd target
awk -F'[ =;]+' '/ class /{t=$6} / int /{if (t == "style") gsub("_", ".", $5); print "com.brasavio.moviemobile:" t "/" $5 " = " $6}' ../src/main/java/com/brasavio/moviemobile/R.java > ids
aapt2 compile --dir ../src/main/res -o res.zip
aapt2 link -o resources.ap_ -I $1/org/robolectric/android-all/14*/*.jar --manifest ../src/main/AndroidManifest.xml --stable-ids ids res.zip
cd test-classes
unzip -p $1/androidx/test/monitor/1.8.0/*.aar classes.jar | jar x
