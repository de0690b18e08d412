// Shared by every screen through Ti.include('utility.js'), which runs it in the screen's scope.

var appDataRootURL = Titanium.App.Properties.getString('appDataRootURL', 'http://www.carlistings.example/');
var adHeight = 50;
var sideMargin = 10;
var sideMarginSmall = 5;
var splitterString = '|:|';

function showIndicator(message)
{
	actInd = Titanium.UI.createActivityIndicator({style:Titanium.UI.iPhone.ActivityIndicatorStyle.PLAIN, height:30, width:30});
	actInd.message = message;
	actInd.show();
}

function hideIndicator()
{
	if (typeof actInd != 'undefined' && actInd) {
		actInd.hide();
		actInd = null;
	}
}

function addMilReklam(win)
{
	var adView = require('ti.admob').createView({height:adHeight, bottom:0, left:0, right:0});
	win.add(adView);
}

function addAnalytics(win, name)
{
	Titanium.Analytics.featureEvent(name);
}

function checkUserLoggedBefore()
{
	var fileUser = Titanium.Filesystem.getFile(Titanium.Filesystem.applicationDataDirectory, 'user.txt');
	if (fileUser.exists()) {
		var login = fileUser.read().getText().split(splitterString);
		Titanium.App.username = login[0];
		Titanium.App.password = login[1];
		Titanium.App.userLogged = true;
	}
}

function logout()
{
	Titanium.App.userLogged = false;
	Titanium.App.username = '';
	Titanium.App.password = '';
	var fileUser = Titanium.Filesystem.getFile(Titanium.Filesystem.applicationDataDirectory, 'user.txt');
	if (fileUser.exists()) {
		fileUser.deleteFile();
	}
}
